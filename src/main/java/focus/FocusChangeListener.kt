package focus

import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.EditText
import app.loading.EmailMaskTransformation

/**
 * Masks [editText]'s text except while it is being edited. Kind 1 is the profile's e-mail field
 * (masked by [EmailMaskTransformation]).
 */
class FocusChangeListener(private val kind: Int, private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 1) {
            editText.transformationMethod = if (hasFocus) HideReturnsTransformationMethod.getInstance() else EmailMaskTransformation.instance
        }
    }
}
