package app.repository.provider

import com.telnodor.fismobile.api.service.ApiMfaService
import com.telnodor.fismobile.repository.model.mfa.OOBSmsRequest
import com.telnodor.fismobile.repository.model.mfa.OtpEmailRequest
import com.telnodor.fismobile.repository.model.mfa.StatusResponseData
import com.telnodor.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.telnodor.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.telnodor.fismobile.repository.model.mfa.toStatusResponseData

/** Two-factor checks of a session: one-time codes by SMS or e-mail, and their verification. */
class MfaAuthProvider(val api: ApiMfaService) {

    /** Sends a one-time code to the phone of [request]. */
    suspend fun smsAuth(mfaToken: String, request: OOBSmsRequest): StatusResponseData =
        api.oobSms(mfaToken, request.toApiOOBSmsRequest()).toStatusResponseData()

    /** Sends a one-time code to the e-mail address of [request]. */
    suspend fun otpAuth(mfaToken: String, request: OtpEmailRequest): StatusResponseData =
        api.otpEmail(mfaToken, request.toApiOtpEmailRequest()).toStatusResponseData()

    /** Checks [code] against the code last sent; a wrong one fails with ApiException. */
    suspend fun status(mfaToken: String, code: String): StatusResponseData =
        api.status(mfaToken, code).toStatusResponseData()
}
