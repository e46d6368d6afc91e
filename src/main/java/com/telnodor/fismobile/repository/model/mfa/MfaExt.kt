/*
 * Converts two-factor request models into API request objects, and API status data into the
 * repository status model. Each mapper passes its fields by position. Reordering constructor
 * parameters on either side would silently swap values of the same type.
 */
package com.telnodor.fismobile.repository.model.mfa

import com.telnodor.fismobile.api.model.ApiChangePassword2FARequest
import com.telnodor.fismobile.api.model.ApiOOBSmsRequest
import com.telnodor.fismobile.api.model.ApiOtpEmailRequest
import com.telnodor.fismobile.api.model.ApiStatusResponseData

fun ChangePassword2FARequest.toApiChangePassword2FARequest(): ApiChangePassword2FARequest =
    ApiChangePassword2FARequest(
        this.isOobSMS,
        this.userName,
        this.password,
        this.token
    )

fun OOBSmsRequest.toApiOOBSmsRequest(): ApiOOBSmsRequest =
    ApiOOBSmsRequest(this.areaCode, this.countryCode, this.extension, this.phoneNumber)

fun OtpEmailRequest.toApiOtpEmailRequest() =
    ApiOtpEmailRequest(this.email, this.employerId, this.siteURL, this.tpaId)

fun ApiStatusResponseData.toStatusResponseData() =
    StatusResponseData(this.errCode, this.errDesc, this.status)
