package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ViewAutoSizeFontSpinnerBinding
import app.nav.FragmentClickHandler
import com.telnodor.fismobile.R

/** A spinner in a frame: a tap anywhere on the view opens the spinner (FragmentClickHandler kind 9). */
class AutoSizeFontSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ViewAutoSizeFontSpinnerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_auto_size_font_spinner, this, true)

    init {
        setOnClickListener(FragmentClickHandler(9, this))
    }

    companion object {
        /** The class constant app/nav/FragmentClickHandler reads with this view (it uses no value of it). */
        const val STATE_FLAGS = 0
    }
}
