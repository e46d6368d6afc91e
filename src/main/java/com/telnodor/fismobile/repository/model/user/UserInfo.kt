package com.telnodor.fismobile.repository.model.user

/**
 * The signed-in user as the server describes them; kept with the session. The ids address the
 * user's records in later calls, the flags switch the matching features on.
 */
data class UserInfo(
    val username: String,
    val tpaId: String,
    val employerId: String,
    val employeeId: String,
    val pan: String,
    val innoPartnerIds: List<String> = emptyList(),
    val isFundingCalcVisible: Boolean = false,
    val isHSAStore: Boolean = false,
    val isFSAStore: Boolean = false,
    val isQuanoTixVisible: Boolean = false,
    val isZenviLioVisible: Boolean = false,
    val isTpaStreamVisible: Boolean = false,
    val isGoodBuyRxVisible: Boolean = false,
    val isFindPharmacyVisible: Boolean = false,
    val isDrugSearchVisible: Boolean = false,
    val participantAccessRights: List<String>? = null,
    val smartAccountId: String? = null,
    val investmentSolutionStates: List<String>? = null,
    val birthDate: String? = null,
    val gender: String? = null,
) {
    /** The user's sign-in name. */
    val userId: String get() = username
}
