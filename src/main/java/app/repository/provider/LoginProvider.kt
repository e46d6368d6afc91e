package app.repository.provider

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiSignInRequest
import com.telnodor.fismobile.api.service.ApiLoginService
import com.telnodor.fismobile.api.service.EmployeeService
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.login.toAnalyzeResponse
import com.telnodor.fismobile.repository.model.login.toApiAnalyzeParams
import com.telnodor.fismobile.repository.model.login.toApiQuestionAnswerPair
import com.telnodor.fismobile.repository.model.login.toQuestion
import com.telnodor.fismobile.repository.model.login.toUserInfo
import com.telnodor.fismobile.repository.model.mfa.StatusResponseData
import com.telnodor.fismobile.repository.model.mfa.toStatusResponseData
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse
import com.telnodor.fismobile.repository.model.user.UserInfo
import participant.TransactionParticipant
import utils.Preferences

/** Sign-in steps against the benefits API: analyze, security challenge and sign-in itself. */
class LoginProvider(
    val api: ApiLoginService,
    private val session: BaseAuthenticationProvider,
    private val employees: EmployeeService,
    private val participant: TransactionParticipant,
) {

    /** Wrong challenge answers given since the last pass (counted by the challenge screen). */
    var failedAttempts = 0

    /** Opens a session for [username] and tells which checks the server asks for. */
    suspend fun analyze(username: String, params: AnalyzeParams): AnalyzeResponse =
        api.analyze(username, params.toApiAnalyzeParams()).toAnalyzeResponse()

    /**
     * Answers the security questions of the analyzed user; a wrong answer fails with ApiException
     * (401) and counts towards the lock-out, a pass makes this device trusted.
     */
    suspend fun challenge(answers: List<QuestionAnswerPair>): StatusResponseData =
        api.challenge(answers.map { it.toApiQuestionAnswerPair() }).toStatusResponseData()

    /** The security questions [username] answers in the challenge. */
    suspend fun masterQuestion(username: String): List<Question> =
        api.questions(username).map { it.toQuestion() }

    /**
     * Signs [username] in; a wrong password fails with ApiException (401). The user is kept with
     * the session and in the stored preferences (the main screen restores it from there), and the participant's features are loaded and set.
     */
    suspend fun signIn(username: String, password: String): UserInfo =
        api.signIn(ApiSignInRequest(username, password)).toUserInfo().also {
            session.userInfo = it
            Preferences.userInfoStore.set(it)
            participant.setEnabledFeatures(employees.getFeatures(it.tpaId, it.employerId, it.employeeId))
        }

    /** Sends the user with [email] a reminder of their username; an unknown address fails with ApiException. */
    suspend fun sendUsernameReminder(email: String): StatusResponseData =
        api.sendUsernameReminder(email).toStatusResponseData()

    /** The signed-in user as the server has them now. */
    suspend fun getUserInfo(): UserInfo? = api.userInfo()?.toUserInfo()
}
