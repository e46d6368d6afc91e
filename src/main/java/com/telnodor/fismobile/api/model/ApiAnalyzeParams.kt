package com.telnodor.fismobile.api.model

/** Body of the analyze call; LoginExt fills it positionally, so the order is fixed. */
data class ApiAnalyzeParams(
    val eventType: String?,
    val hardwareId: String?,
    val ipAddress: String?,
    val tpaId: String?,
    val requestSource: String?,
    val callerId: String?,
    val otherId: String?
)
