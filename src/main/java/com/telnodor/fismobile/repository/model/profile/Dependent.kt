package com.telnodor.fismobile.repository.model.profile

import java.io.Serializable

/** A dependent of the employee; birthDate is the server's date text. */
data class Dependent(
    val dependentId: String,
    val firstName: String?,
    val middleInitial: String?,
    val lastName: String?,
    val relationship: EmployeeRelationEnum?,
    val birthDate: String?,
) : Serializable
