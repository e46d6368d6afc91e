package com.telnodor.fismobile.api.model

/** A dependent of the employee, as the server lists it. */
data class ApiDependent(
    val DependentId: String?,
    val FirstName: String?,
    val MiddleInitial: String?,
    val LastName: String?,
    val Relationship: Int?,
    val BirthDate: String?,
)
