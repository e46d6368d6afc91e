package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/** A picture of [view] as it is drawn now, [area] of it (width and height at least one pixel). */
@Suppress("UnusedReceiverParameter")
fun Context.captureBitmap(area: Rect, view: View): Bitmap =
    Bitmap.createBitmap(area.width().coerceAtLeast(1), area.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        canvas.translate(-area.left.toFloat(), -area.top.toFloat())
        view.draw(canvas)
    }
