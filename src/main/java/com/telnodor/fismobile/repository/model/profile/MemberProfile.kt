package com.telnodor.fismobile.repository.model.profile

/** The employee as a third-party enrollment knows them: employer and member keys, name and e-mail. */
data class MemberProfile(
    val employerId: String,
    val employerName: String?,
    val employeeId: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)
