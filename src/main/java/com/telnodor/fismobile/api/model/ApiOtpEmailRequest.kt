/*
 * Carries the email, EmployerId, SiteURL and TpaId sent with an OTP email request.
 */
package com.telnodor.fismobile.api.model

data class ApiOtpEmailRequest(
    val Email: String,
    val EmployerId: String,
    val SiteURL: String,
    val TpaId: String
)
