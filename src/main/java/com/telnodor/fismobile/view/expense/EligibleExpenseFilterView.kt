package com.telnodor.fismobile.view.expense

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import app.click.handlers.DispatchingClickListener
import app.databinding.ViewEligibleExpenseFilterBinding

/** The eligible expenses filter: a labelled toggle; a tap anywhere on the row flips it. */
class EligibleExpenseFilterView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewEligibleExpenseFilterBinding.inflate(LayoutInflater.from(context), this, true)
    val filterToggle: CheckBox get() = binding.filterToggle

    init {
        // DispatchingClickListener kind 15 (with no listener of its own): the row's tap goes to the toggle.
        setOnClickListener(DispatchingClickListener(15, null, this))
    }
}
