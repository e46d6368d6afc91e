package login

import com.telnodor.fismobile.repository.model.mfa.StatusResponseData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the server to e-mail the username of the user with [email]; callers pass no continuation. */
class SendUsernameReminder(
    private val viewModel: ForgotUsernameViewModel,
    private val email: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> StatusResponseData {
    override suspend fun invoke(scope: CoroutineScope): StatusResponseData =
        viewModel.loginProvider.sendUsernameReminder(email)
}
