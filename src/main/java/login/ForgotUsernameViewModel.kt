package login

import androidx.lifecycle.ViewModel
import app.loading.RequestState
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.repository.model.mfa.StatusResponseData

/** The forgot-username screen: the reminder sent to the e-mail address entered there. */
class ForgotUsernameViewModel(val loginProvider: LoginProvider) : ViewModel() {

    /** The reminder request ([SendUsernameReminder]). */
    @JvmField
    val requestLauncher = RequestState<StatusResponseData>()
}
