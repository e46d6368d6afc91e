/*
 * Fields for an email OTP request. All four are required and non-null.
 */
package com.telnodor.fismobile.repository.model.mfa

data class OtpEmailRequest(
    val email: String,
    val employerId: String,
    val siteURL: String,
    val tpaId: String
)
