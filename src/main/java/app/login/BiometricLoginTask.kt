package app.login

import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mfa.MfaState
import viewmodel.LoginViewModel
import viewmodel.SignInTask

/** Signs in with the password a biometric prompt unlocked; callers pass no continuation. */
class BiometricLoginTask(private val viewModel: LoginViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> UserInfo {
    override suspend fun invoke(scope: CoroutineScope): UserInfo {
        viewModel.currentFlow = MfaState.MfaFlow.BIOMETRIC_LOGIN
        return SignInTask(viewModel, null).invoke(scope)
    }
}
