package com.telnodor.fismobile.repository.model.user

/**
 * Result of analyzing a user: actionCode is "NONE", "BLOCK" or the extra check the server asks
 * for; userTypeCde is -1 when the server gave none.
 */
data class AnalyzeResponse(
    val actionCode: String,
    val actionNames: List<String>,
    val isRSAEnabled: Boolean,
    val isRSAUser: Boolean,
    val userExist: Boolean,
    val userTypeCde: Int,
    val isForcePasswordChange: Boolean
)
