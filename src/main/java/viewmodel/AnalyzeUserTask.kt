/*
 * A suspend function object over the login form: when a request state invokes it in a coroutine
 * scope, it asks the login provider to analyze the form's username for a login.
 */
package viewmodel

import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.trimmedValue

/** Asks the server what signing in the form's user needs; callers pass no continuation. */
class AnalyzeUserTask(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> AnalyzeResponse {
    /**
     * The params carry only the login request type; the other three are passed as null.
     */
    override suspend fun invoke(scope: CoroutineScope): AnalyzeResponse =
        viewModel.loginProvider.analyze(
            viewModel.username.trimmedValue(),
            AnalyzeParams(AnalyzeRequestType.LOGIN.type, null, null, null)
        )
}
