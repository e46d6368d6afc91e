/*
 * Holds a question and its answer, and either side may be null.
 */
package com.telnodor.fismobile.repository.model.challenge

data class QuestionAnswerPair(
    val question: Question?,
    val answer: Question?
)
