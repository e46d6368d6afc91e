package viewmodel

import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.trimmedValue

/** Signs in with the username and password of the form; callers pass no continuation. */
class SignInTask(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UserInfo {
    override suspend fun invoke(scope: CoroutineScope): UserInfo =
        viewModel.loginProvider.signIn(viewModel.username.trimmedValue(), viewModel.password.get().orEmpty())
}
