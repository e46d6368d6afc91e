/*
 * A security question and its answer, posted in a list to challenge.
 */
package com.telnodor.fismobile.api.model

data class ApiQuestionAnswerPair(
    val question: ApiQuestion?,
    val answer: ApiQuestion?
)
