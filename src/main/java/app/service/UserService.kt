/*
 * Maps between the registration API and the repository models for security questions. Questions
 * come back as Question objects, and answers go out in one enrollment request together with the
 * username and password.
 */
package app.service

import com.telnodor.fismobile.api.model.ApiEnrollRequest
import com.telnodor.fismobile.api.service.ApiRegistrationService
import com.telnodor.fismobile.repository.model.challenge.Answer
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.login.toApiAnswer
import com.telnodor.fismobile.repository.model.mfa.StatusResponseData
import com.telnodor.fismobile.repository.model.mfa.toStatusResponseData

/** The new user's security questions: the ones to choose from, and enrolling the answers. */
class UserService(private val api: ApiRegistrationService) {

    /**
     * Each API item becomes a non-null Question built from its id and text, kept in the API's
     * order.
     */
    suspend fun getQuestions(userId: String): List<Question?> = api.questions(userId).map { Question(it.questionId, it.content) }

    /**
     * Each answer is converted by toApiAnswer, in list order, and the reply becomes
     * StatusResponseData.
     */
    suspend fun enroll(username: String, password: String, answers: List<Answer>): StatusResponseData =
        api.enroll(ApiEnrollRequest(username, password, answers.map { it.toApiAnswer() })).toStatusResponseData()
}
