package com.telnodor.fismobile.repository.model.user

/** The ids and rights of the signed-in user that the account screens keep at hand. */
data class ShortUserInfo(
    val employeeId: String,
    val employerId: String,
    val innoPartnerIds: List<String>,
    val participantAccessRights: List<String>?,
    val tpaId: String,
    val userId: String,
    val smartAccountId: String?,
    val investmentSolutionStates: List<String>?,
)
