/*
 * Builds a 2FA password-change request from the form's delivery method, trimmed contact and
 * entered code. It then sends that request, with the session token, to the MFA provider's
 * restore-password endpoint.
 */
package app.profile.viewmodel

import util.trimmedValue
import app.signup.CodeDeliveryMethod
import com.telnodor.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.telnodor.fismobile.repository.model.mfa.toApiChangePassword2FARequest

/** Sets [newPassword] using the contact and code entered in the 2FA form. */
suspend fun changePasswordCoroutine(viewModel: TwoFaViewModel, newPassword: String) {
    // A missing code is sent as an empty token, not null. SMS delivery sets isOobSMS true; any
    // other method sets it false.
    val request = ChangePassword2FARequest(
        isOobSMS = viewModel.form.deliveryMethod == CodeDeliveryMethod.SMS,
        userName = viewModel.form.contact.trimmedValue(),
        password = newPassword,
        token = viewModel.form.code.get() ?: "",
    )
    viewModel.repository.mfaAuthProvider.api.restorePassword2FA(
        mfaToken = viewModel.repository.session.token(),
        request = request.toApiChangePassword2FARequest(),
    )
}
