package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.loading.CredentialStore
import app.loading.RequestState
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse
import com.telnodor.fismobile.repository.model.user.UserInfo
import mfa.MfaState

/** The sign-in form shared by the login screens, and the sign-in requests made from it. */
class LoginViewModel(val loginProvider: LoginProvider) : ViewModel() {
    @JvmField
    val username = ObservableField<String>()
    @JvmField
    val password = ObservableField<String>()
    /** Remember me, as the last sign-in stored it. */
    val saveUser = ObservableBoolean(CredentialStore.appSettings.getBoolean("SAVE_USER", false))

    /** The "remember me" choice under the name the challenge screen uses. */
    val rememberUser: ObservableBoolean get() = saveUser

    /** What answering the security questions leads to. */
    enum class LoginMode { CREDENTIALS_LOGIN, BIOMETRIC_LOGIN, PASSWORD_RECOVERY }

    var loginMode = LoginMode.CREDENTIALS_LOGIN

    /** A line of status shown on the login screens. */
    val statusMessage = ObservableField<String>()

    /** The answers that passed the security challenge. */
    var questionAnswerPairs: List<QuestionAnswerPair> = emptyList()

    /** Wrong challenge answers since the last pass. */
    val failedAttempts: Int get() = loginProvider.failedAttempts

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
