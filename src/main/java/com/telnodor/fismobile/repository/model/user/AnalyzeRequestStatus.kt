package com.telnodor.fismobile.repository.model.user

/** An analyze action code that sends the user elsewhere instead of signing in. */
enum class AnalyzeRequestStatus {
    /** The server must first collect the user's registration details (sign-up). */
    REDIRECT_COLLECT
}
