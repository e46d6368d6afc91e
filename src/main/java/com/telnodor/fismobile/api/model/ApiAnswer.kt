/*
 * Pairs a question's id with the answer the user gave.
 */
package com.telnodor.fismobile.api.model

data class ApiAnswer(
    val questionId: String?,
    val userAnswer: String?
)
