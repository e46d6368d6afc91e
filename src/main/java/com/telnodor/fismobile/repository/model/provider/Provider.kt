package com.telnodor.fismobile.repository.model.provider

/**
 * A doctor or care location a find-care search found: its [specialty], [distance] in miles from
 * the searched ZIP code, the [cost] of a visit, its [locations] and the plans it accepts.
 */
data class Provider(
    val uuid: String,
    val name: String,
    val specialty: String?,
    val distance: Double?,
    val cost: Double?,
    val locations: List<Location>?,
    val insurances: List<Insurance>?,
)
