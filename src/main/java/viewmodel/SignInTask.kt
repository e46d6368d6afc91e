package viewmodel

import app.loading.ObservableStringsKt
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs in with the username and password of the form; callers pass no continuation. */
class SignInTask(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UserInfo {
    override suspend fun invoke(scope: CoroutineScope): UserInfo =
        viewModel.loginProvider.signIn(ObservableStringsKt.trimmedValue(viewModel.username), viewModel.password.get().orEmpty())
}
