package com.telnodor.fismobile.repository.model.challenge

/** A security question; paired as an answer, content holds the answer text. */
data class Question(
    val questionId: String?,
    val content: String?
)
