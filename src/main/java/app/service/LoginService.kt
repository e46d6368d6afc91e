package app.service

import app.repository.provider.LoginProvider
import com.telnodor.fismobile.api.service.ApiRegistrationService
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse

/** The sign-in side of sign-up: whether a user id is taken, analyzing the new user, their questions. */
class LoginService(
    private val loginProvider: LoginProvider,
    private val api: ApiRegistrationService,
    val userService: UserService
) {
    /** "EXISTS" or "AVAILABLE". */
    suspend fun checkUserStatus(username: String): String = api.userStatus(username).status.orEmpty()

    suspend fun analyze(username: String, type: AnalyzeRequestType): AnalyzeResponse =
        loginProvider.analyze(username, AnalyzeParams(type.type, null, null, null))
}
