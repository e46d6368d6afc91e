package com.telnodor.fismobile.api.model

/** The medicine-cabinet participant: search radius, savings card, pharmacy, insurance, prescriptions and location tracking. */
data class ApiParticipant(
    val Radius: Int? = null,
    val RxCardId: String? = null,
    val Pharmacy: ApiPharmacy? = null,
    val Insurance: ApiParticipantInsurance? = null,
    val Prescriptions: List<ApiPrescription>? = null,
    val TrackLocation: Boolean? = null,
)
