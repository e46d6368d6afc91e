package com.telnodor.fismobile.api.model

/** The insurance carrier and plan find-care searches with. */
data class ApiParticipantInsurance(
    val CarrierName: String?,
    val PlanName: String?,
    val Uuid: String?,
)
