/*
 * The common answer of the login, MFA and registration calls: a status plus an error code and
 * text.
 */
package com.telnodor.fismobile.api.model

data class ApiStatusResponseData(
    val errCode: String?,
    val errDesc: String?,
    val status: String?
)
