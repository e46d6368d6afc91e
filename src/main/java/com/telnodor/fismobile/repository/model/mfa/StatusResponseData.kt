/*
 * A status result in which each of the three fields may be null.
 */
package com.telnodor.fismobile.repository.model.mfa

data class StatusResponseData(
    val errCode: String?,
    val errDesc: String?,
    val status: String?
)
