package com.telnodor.fismobile.api.model

/** The signed-in user as the sign-in and user calls return them; absent fields stay null. */
data class ApiUserInfo(
    val username: String?,
    val tpaId: String?,
    val employerId: String?,
    val employeeId: String?,
    val pan: String?,
    val innoPartnerIds: List<String>?,
    val isFundingCalcVisible: Boolean?,
    val isHSAStore: Boolean?,
    val isFSAStore: Boolean?,
    val isQuanoTixVisible: Boolean?,
    val isZenviLioVisible: Boolean?,
    val isTpaStreamVisible: Boolean?,
    val isGoodBuyRxVisible: Boolean?,
    val isFindPharmacyVisible: Boolean?,
    val isDrugSearchVisible: Boolean?,
    val birthDate: String?,
    val gender: String?,
)
