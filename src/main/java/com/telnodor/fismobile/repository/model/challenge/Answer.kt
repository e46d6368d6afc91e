/*
 * Pairs a question's id with the text the user answered.
 */
package com.telnodor.fismobile.repository.model.challenge

data class Answer(
    val questionId: String,
    val userAnswer: String
)
