/*
 * Converts a pharmacy between its API form and the app model, copying the same six fields in the
 * same order both ways.
 */
package com.telnodor.fismobile.repository.model.pharmacy

import com.telnodor.fismobile.api.model.ApiPharmacy

/** A pharmacy the participant may prefer. */
data class Pharmacy(
    val id: String?,
    val name: String?,
    val address: String?,
    val phone: String?,
    val latitude: Double?,
    val longitude: Double?,
)

fun ApiPharmacy.toPharmacy() = Pharmacy(Id, Name, Address, Phone, Latitude, Longitude)

fun Pharmacy.toApiPharmacy() = ApiPharmacy(id, name, address, phone, latitude, longitude)
