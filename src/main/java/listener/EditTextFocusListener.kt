package listener

import android.view.View
import android.widget.EditText
import app.loading.PasswordMaskTransformation

/** Shows a masked field's text in full while it is edited, and masks it again when it loses focus. */
class EditTextFocusListener(private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        editText.transformationMethod = if (hasFocus) null else PasswordMaskTransformation.INSTANCE
    }
}
