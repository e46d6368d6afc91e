package util

import androidx.databinding.ObservableField

object ObservableUtils {
    /** The field's text; "" when it holds none. */
    fun textOf(field: ObservableField<String>): String = field.get() ?: ""
}
