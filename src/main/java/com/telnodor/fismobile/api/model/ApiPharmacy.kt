package com.telnodor.fismobile.api.model

/** A pharmacy: its id, name, address and where it is. */
data class ApiPharmacy(
    val Id: String?,
    val Name: String?,
    val Address: String?,
    val Phone: String?,
    val Latitude: Double?,
    val Longitude: Double?,
)
