package com.telnodor.fismobile.repository.model.common

/**
 * What the analyze call is told about a request. Callers pass the first four positionally; the
 * device fields are optional.
 */
data class AnalyzeParams(
    val eventType: String,
    val tpaId: String?,
    val callerId: String?,
    val otherId: String?,
    val hardwareId: String? = null,
    val ipAddress: String? = null
)
