package util

import androidx.databinding.ObservableField
import app.loading.ObservableStringsKt

/** The field's text without surrounding spaces; "" when it holds none. */
fun ObservableField<String>.trimmedValue(): String = ObservableStringsKt.trimmedValue(this)

/** The value the field holds now. */
fun <T> ObservableField<T>.current(): T? = get()
