package app.profile.viewmodel

import app.repository.provider.LoginProvider
import app.repository.provider.MfaAuthProvider
import app.repository.provider.RegistrationProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.mfa.OOBSmsRequest
import com.telnodor.fismobile.repository.model.mfa.OtpEmailRequest
import com.telnodor.fismobile.repository.model.signup.RegUserInfo
import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse

/**
 * The two-factor calls of a session: a blank code asks for a new one-time code to [contact], an
 * entered code is checked (a wrong one fails with ApiException).
 */
class TwoFaRepository(
    val mfaAuthProvider: MfaAuthProvider,
    val session: BaseAuthenticationProvider,
    val loginProvider: LoginProvider,
    val registrationProvider: RegistrationProvider
) {
    /** The registered user whose contacts the codes go to (fetched by TwoFaViewModel.fetchUserInfo). */
    var user: RegUserInfo? = null

    suspend fun sendEmailCode(contact: String, code: String): TwoFaResponse = if (code.isBlank()) {
        val user = user ?: session.userInfo?.let { RegUserInfo(it.tpaId, it.employerId, it.employeeId, null, null, null) }
        mfaAuthProvider.otpAuth(session.token(), OtpEmailRequest(contact, user?.employerId.orEmpty(), "", user?.tpaId.orEmpty()))
        TwoFaResponse.CODE_SENT
    } else verify(code)

    /** A ten-digit number goes as area code and number. */
    suspend fun sendSmsCode(contact: String, code: String): TwoFaResponse = if (code.isBlank()) {
        val digits = contact.filter { it.isDigit() }
        val request = if (digits.length == 10) OOBSmsRequest(areaCode = digits.take(3), phoneNumber = digits.drop(3))
        else OOBSmsRequest(phoneNumber = digits)
        mfaAuthProvider.smsAuth(session.token(), request)
        TwoFaResponse.CODE_SENT
    } else verify(code)

    private suspend fun verify(code: String): TwoFaResponse {
        mfaAuthProvider.status(session.token(), code)
        return TwoFaResponse.VERIFIED
    }
}
