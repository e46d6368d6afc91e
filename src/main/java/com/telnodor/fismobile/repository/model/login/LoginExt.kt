/*
 * Maps login-analysis and challenge models between the repository and API layers. The response
 * mapper swaps each missing field for a fixed default. The outgoing mappers copy fields across,
 * and the analyze-params mapper also adds a fixed request source.
 */
package com.telnodor.fismobile.repository.model.login

import com.telnodor.fismobile.api.model.ApiAnalyzeParams
import com.telnodor.fismobile.api.model.ApiAnalyzeResponse
import com.telnodor.fismobile.api.model.ApiAnswer
import com.telnodor.fismobile.api.model.ApiQuestion
import com.telnodor.fismobile.api.model.ApiQuestionAnswerPair
import com.telnodor.fismobile.api.model.ApiRequestSource
import com.telnodor.fismobile.repository.model.challenge.Answer
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse

/**
 * Each null becomes an empty string, an empty list, false, or -1 for userTypeCde. For example, a
 * response with only userExist = true maps to actionCode "" and userTypeCde -1.
 */
fun ApiAnalyzeResponse.toAnalyzeResponse(): AnalyzeResponse =
    AnalyzeResponse(
        actionCode = actionCode ?: "",
        actionNames = actionNames ?: emptyList(),
        isRSAEnabled = isRSAEnabled ?: false,
        isRSAUser = isRSAUser ?: false,
        userExist = userExist ?: false,
        userTypeCde = userTypeCde ?: -1,
        isForcePasswordChange = isForcePasswordChange ?: false
    )

/**
 * The arguments are positional, so their order must match the ApiAnalyzeParams constructor. The
 * source is always ApiRequestSource.WCM, whatever the input.
 */
fun AnalyzeParams.toApiAnalyzeParams(): ApiAnalyzeParams =
    ApiAnalyzeParams(
        eventType,
        hardwareId,
        ipAddress,
        tpaId,
        ApiRequestSource.WCM.value,
        callerId,
        otherId
    )

fun Answer.toApiAnswer(): ApiAnswer =
    ApiAnswer(
        questionId = this.questionId,
        userAnswer = this.userAnswer
    )

fun Question.toApiQuestion(): ApiQuestion =
    ApiQuestion(
        questionId = this.questionId,
        content = this.content
    )

/**
 * A null question or answer stays null instead of failing.
 */
fun QuestionAnswerPair.toApiQuestionAnswerPair(): ApiQuestionAnswerPair =
    ApiQuestionAnswerPair(
        question = this.question?.toApiQuestion(),
        answer = this.answer?.toApiQuestion()
    )

fun ApiQuestion.toQuestion(): Question =
    Question(
        questionId = this.questionId,
        content = this.content
    )
