package com.telnodor.fismobile.api.model

/** Risk analysis of a user before sign-in, recovery or an update; absent fields stay null. */
data class ApiAnalyzeResponse(
    val actionCode: String?,
    val actionNames: List<String>?,
    val isRSAEnabled: Boolean?,
    val isRSAUser: Boolean?,
    val userExist: Boolean?,
    val userTypeCde: Int?,
    val isForcePasswordChange: Boolean?
)
