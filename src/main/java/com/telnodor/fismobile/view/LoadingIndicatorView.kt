package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** An endless progress indicator: shown while [isLoading], turning once [start]ed. */
class LoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs) {
    var isLoading = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else INVISIBLE
        }

    fun start() {
        isIndeterminate = true
    }
}
