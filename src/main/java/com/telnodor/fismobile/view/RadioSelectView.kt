package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.ObservableField

/** One radio button per label given to [setValue]; the checked one's value goes to [selection] and the listener. */
class RadioSelectView<T>(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    private var values: List<T> = emptyList()
    private var onSelected: ((T?) -> Unit)? = null

    /** The form field the checked value is kept in; its value is checked when it is set and when the buttons are made. */
    var selection: ObservableField<T>? = null
        set(value) {
            field = value
            checkSelection()
        }

    init {
        setOnCheckedChangeListener { _, id ->
            val value = values.getOrNull(indexOfChild(findViewById(id)))
            selection?.set(value)
            onSelected?.invoke(value)
        }
    }

    fun setValue(options: Map<String, T>) {
        removeAllViews()
        values = options.values.toList()
        options.keys.forEach { addView(RadioButton(context).apply { id = generateViewId(); text = it }) }
        checkSelection()
    }

    private fun checkSelection() {
        getChildAt(values.indexOf(selection?.get()))?.let { check(it.id) }
    }

    fun setOnSelectedListener(listener: (T?) -> Unit) {
        onSelected = listener
    }
}
