package com.telnodor.fismobile.api.model

/** The medicine-cabinet participant: search radius, savings card, pharmacy, insurance and prescriptions. */
data class ApiParticipant(
    val Radius: Int? = null,
    val RxCardId: String? = null,
    val Pharmacy: ApiPharmacy? = null,
    val Insurance: ApiParticipantInsurance? = null,
    val Prescriptions: List<ApiPrescription>? = null,
)
