package app.callbacks

import androidx.fragment.app.Fragment
import app.loading.ValidationGroup
import app.profile.viewmodel.ProfileFormData
import app.signup.CredentialValidationForm

/**
 * Re-validates a form after an edit (posted to the main thread): each rule of each field is
 * checked against the field's text, and a field with text counts as touched. Kind 7 is the sign-up
 * credentials form (e-mail, user id, password, confirmation), kind 15 the profile edit form once its
 * fields are filled.
 */
class FormUpdateTask(private val kind: Int, private val fragment: Fragment?, private val form: Any) : Runnable {
    override fun run() {
        val groups = if (kind == 7 && form is CredentialValidationForm) {
            listOf(form.emailFormatValidation, form.userIdValidation, form.passwordStrength, form.passwordStrengthLabel)
        } else if (kind == 15 && form is ProfileFormData) {
            form.run {
                listOf(email, phone, mobileNumber, addressLine1, addressLine2, city, zip, shippingAddressLine1, shippingAddressLine2, shippingCity, shippingZip)
            }
        } else {
            emptyList()
        }
        groups.forEach { it.revalidate() }
    }

    private fun ValidationGroup<*>.revalidate() {
        val text = errorMessage ?: ""
        stateMap.forEach { (rule, state) -> state.set(rule.isValid(text)) }
        if (text.isNotEmpty()) markTouched()
    }
}
