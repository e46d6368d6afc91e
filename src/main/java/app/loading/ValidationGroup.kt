package app.loading

import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.profile.viewmodel.ProfileFormData
import app.ui.widget.TextChangeWatcher
import com.telnodor.fismobile.view.AutoSizeFontEditText

/**
 * Holds the value of a single field together with its [FieldValidator]s and observables over their states.
 *
 * @property [stateMap] Maps each [FieldValidator] to its state, initially true.
 * @property [value] The value hosted by this field.
 * @property [aggregate] Observable over all states in [stateMap].
 * @property [dependencies] Observable over [touched] and [aggregate].
 */
class ValidationGroup<T>(
    validations: ArrayList<FieldValidator>,
    initialValue: T
) : ValidatedField<T>(ObservableField(initialValue)) {
    /**
     * Validations keep their insertion order; equal validators collapse into one entry.
     */
    @JvmField val stateMap: LinkedHashMap<FieldValidator, ObservableBoolean> =
        validations.associateWithTo(LinkedHashMap()) { ObservableBoolean(true) }
    @JvmField val touched: ObservableBoolean = ObservableBoolean(false)

    @JvmField val aggregate = UncheckedKeysObservable(this, *stateMap.values.toTypedArray())
    val dependencies: AnyUncheckedObservable = AnyUncheckedObservable(this, touched, aggregate)
    override fun getErrorFlag(): ErrorFlag = dependencies

    /** Aggregated info on whether input is valid */
    @get:JvmName("isValidNow")
    val isValid: Boolean get() = stateMap.keys.all { it.isValid(errorMessage ?: "") }

    /** [isValid] as the dispatchers call it. */
    fun isValid() = isValid

    /** The value held, as the dispatchers read it. */
    fun value() = peekValue()

    /** The value as text, taken from a [FormattedInputValidator] if there is one */
    val errorMessage: String?
        get() {
            // try to use formatted value
            val formattedValidator =
                stateMap.keys.firstOrNull { it is FormattedInputValidator } as? FormattedInputValidator
            // The first FormattedInputValidator's text takes precedence over value. Without one, a
            // null value gives null, which isValid turns into an empty string.
            return if (formattedValidator != null) formattedValidator.value.get() else peekValue()?.toString()
        }

    /**
     * Once set, touched stays true; nothing here clears it.
     */
    fun markTouched() {
        touched.set(true)
    }

    fun bindRule(message: String? = null): NotContainsValueObservable =
        NotContainsValueObservable(this, message, aggregate)

    /**
     * Throws IllegalStateException when value is null.
     */
    fun requireValue(): T = peekValue() ?: error("Value must be present here!")
    fun peekValue() = value.get()
    /**
     * default also replaces a null that was set explicitly.
     */
    fun getOrDefault(default: T) = peekValue() ?: default

    fun orDefault(default: T) = getOrDefault(default)
    fun valueOr(default: T) = getOrDefault(default)
    fun valueOrNull() = peekValue()

    /** Sets each rule's state from the current value. */
    fun validate() {
        stateMap.forEach { (rule, state) -> state.set(rule.isValid(errorMessage ?: "")) }
    }

    /** The state of the rule named [name]. */
    fun rule(name: String): ObservableBoolean = stateMap.entries.first { it.key.name == name }.value

    /** Shows the value in [editText] and keeps the value (and the rules' states) following what is typed there. */
    @Suppress("UNCHECKED_CAST")
    fun bind(editText: EditText?) {
        editText ?: return
        val text = peekValue()?.toString()
        stateMap.forEach { (rule, state) -> rule.bind(editText, state) }
        editText.addTextChangedListener(TextChangeWatcher { (value as ObservableField<Any?>).set(editText.text.toString()) })
        editText.setText(text)
    }

    companion object {
        /**
         * Posts an update of [view] with [result]; does nothing if [view] is null.
         */
        fun ValidationGroup<*>.postFormUpdate(
            view: AutoSizeFontEditText?,
            result: ProfileFormData
        ) {
            // setValue runs later on FragmentNavigation.handler, not within this call.
            view?.let { FragmentNavigation.handler.post { setValue(view, result) } }
        }

        /**
         * Posts an update of [editText]; does nothing if [editText] is null.
         */
        fun ValidationGroup<*>.postTextUpdate(editText: EditText?) {
            editText?.let { view -> FragmentNavigation.handler.post { setValue(view) } }
        }

        /** [postTextUpdate] of [group], as the sign-up screens call it. */
        @JvmName("postGroupTextUpdate")
        fun postTextUpdate(group: ValidationGroup<*>, editText: EditText?) = group.postTextUpdate(editText)
    }
}
