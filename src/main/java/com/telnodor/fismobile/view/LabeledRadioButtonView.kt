package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import app.databinding.ViewLabeledRadioButtonGroupBinding
import app.ui.widget.RadioCheckListener

/**
 * A group of radio buttons (tagged with the values they stand for, see RadioTagHelper); a change
 * of the checked one is reported to [onCheckedChangeListener].
 */
class LabeledRadioButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: ViewLabeledRadioButtonGroupBinding = ViewLabeledRadioButtonGroupBinding.inflate(LayoutInflater.from(context), this, true)

    var onCheckedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    init {
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(null, this))
    }
}
