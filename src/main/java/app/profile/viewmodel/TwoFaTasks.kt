package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/* The two-factor requests as the tasks the click handlers launch; callers pass no continuation. */

class TwoFaSendCodeCoroutine(private val viewModel: TwoFaViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> TwoFaResponse {
    override suspend fun invoke(scope: CoroutineScope) =
        twoFaSendCodeCoroutine(viewModel).also { viewModel.verified = it == TwoFaResponse.VERIFIED }
}

/** Analyzes the signed-in user for an update; a verified code then leads to [outTransition]. */
class TwoFaRequestUpdateCoroutine(private val viewModel: TwoFaViewModel, private val outTransition: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> TwoFaAction {
    override suspend fun invoke(scope: CoroutineScope) =
        twoFaRequestUpdateCoroutine(viewModel.repository.session.requireUserInfo(), viewModel, outTransition)
}
