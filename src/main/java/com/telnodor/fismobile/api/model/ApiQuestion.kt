package com.telnodor.fismobile.api.model

/** A security question; as the answer half of a pair, content holds the answer text. */
data class ApiQuestion(
    val questionId: String?,
    val content: String?
)
