package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The "skip" button of onboarding and settings steps; hidden until a screen shows it. */
class SkipButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    var visible: Boolean
        get() = visibility == VISIBLE
        set(value) {
            visibility = if (value) VISIBLE else GONE
        }
}
