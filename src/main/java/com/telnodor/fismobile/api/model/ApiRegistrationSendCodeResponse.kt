/*
 * Holds the two identifiers from a send-code reply, and either may be null.
 */
package com.telnodor.fismobile.api.model

data class ApiRegistrationSendCodeResponse(
    val RSAId: String?,
    val TransactionId: String?
)
