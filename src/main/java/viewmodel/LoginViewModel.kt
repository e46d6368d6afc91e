package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.loading.RequestState
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse
import com.telnodor.fismobile.repository.model.user.UserInfo
import mfa.MfaState

/** The sign-in form shared by the login screens, and the sign-in requests made from it. */
class LoginViewModel(val loginProvider: LoginProvider) : ViewModel() {
    @JvmField
    val username = ObservableField<String>()
    @JvmField
    val password = ObservableField<String>()
    val saveUser = ObservableBoolean()

    /** The sign-in flow a two-factor check was started for. */
    @JvmField
    var currentFlow: MfaState.MfaFlow? = null

    /** What the server asks of the user before they may sign in ([AnalyzeUserTask]). */
    val analyzeState = RequestState<AnalyzeResponse>()

    /** The sign-in itself ([SignInTask]). */
    val loginState = RequestState<UserInfo>()

    /** The biometric sign-in runs as the same request, so the sign-in screen hears it alike. */
    @JvmField
    val scopeLauncher = loginState
}
