package app.loading

import android.widget.EditText
import androidx.databinding.BaseObservable

/**
 * Shows the field's value in [view], so the view's formatter and validators run on it, then lets
 * [form] re-read its errors.
 */
fun ValidationGroup<*>.setValue(view: EditText, form: BaseObservable? = null) {
    view.setText(peekValue()?.toString())
    form?.notifyChange()
}
