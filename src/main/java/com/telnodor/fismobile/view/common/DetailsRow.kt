/*
 * Shows a fixed label read from android:text beside a value set later through setValue, laid out
 * side by side in one row.
 */
package com.telnodor.fismobile.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A label (android:text) with its value beside it. */
class DetailsRow(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val valueView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Zero width with weight 1 lets the label take all the space the value leaves, so the
        // value sits at the end.
        addView(TextView(context).apply { text = a.getText(0) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        a.recycle()
        addView(valueView)
    }

    fun setValue(value: String?) {
        valueView.text = value
    }
}
