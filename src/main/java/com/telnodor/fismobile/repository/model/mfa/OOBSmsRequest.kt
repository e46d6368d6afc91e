/*
 * Only phoneNumber has no default. extension defaults to an empty string, and the other codes
 * default to null.
 */
package com.telnodor.fismobile.repository.model.mfa

data class OOBSmsRequest(
    val areaCode: String? = null,
    val countryCode: String? = null,
    val extension: String? = "",
    val phoneNumber: String?
)
