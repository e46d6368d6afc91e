package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiChangePassword2FARequest
import com.telnodor.fismobile.api.model.ApiOOBSmsRequest
import com.telnodor.fismobile.api.model.ApiOtpEmailRequest
import com.telnodor.fismobile.api.model.ApiStatusResponseData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** Two-factor calls of the benefits API; mfaToken is the token of the session being verified. */
interface ApiMfaService {

    /** Sends a one-time code by e-mail. */
    @POST("mfa/otp/email")
    suspend fun otpEmail(@Header("mfaToken") mfaToken: String, @Body request: ApiOtpEmailRequest): ApiStatusResponseData

    /** Sends a one-time code by SMS. */
    @POST("mfa/oob/sms")
    suspend fun oobSms(@Header("mfaToken") mfaToken: String, @Body request: ApiOOBSmsRequest): ApiStatusResponseData

    /** Checks the one-time code last sent. */
    @POST("mfa/status")
    suspend fun status(@Header("mfaToken") mfaToken: String, @Query("code") code: String): ApiStatusResponseData

    /** Sets a new password, proven by the one-time code sent to the given contact. */
    @POST("mfa/password")
    suspend fun restorePassword2FA(
        @Header("mfaToken") mfaToken: String,
        @Body request: ApiChangePassword2FARequest
    ): ApiStatusResponseData
}
