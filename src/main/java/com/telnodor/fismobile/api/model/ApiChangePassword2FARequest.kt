package com.telnodor.fismobile.api.model

/** userName carries the contact the code went to and token the one-time code. */
data class ApiChangePassword2FARequest(
    val isOobSMS: Boolean,
    val userName: String,
    val password: String,
    val token: String
)
