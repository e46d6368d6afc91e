/*
 * Exposes the text view's text as a String property: reading gives its string form, and writing
 * sets it.
 */
package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A row's label. */
class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var label: String?
        get() = text?.toString()
        set(value) {
            text = value
        }
}
