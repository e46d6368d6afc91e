/*
 * The phone number, split into parts, that an SMS one-time code is sent to.
 */
package com.telnodor.fismobile.api.model

data class ApiOOBSmsRequest(
    val areaCode: String?,
    val countryCode: String?,
    val extension: String?,
    val phoneNumber: String?
)
