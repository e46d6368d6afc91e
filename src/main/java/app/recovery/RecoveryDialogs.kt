package app.recovery

import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.api.exception.ApiException
import dialog.AlertDialogFragment
import util.navigateBack

/* The dialogs and progress of the security-questions screens, on the app's activities. */

fun BaseActivity<*>.showSpinner() = showProgress()

fun BaseActivity<*>.hideSpinner() = hideProgress()

/** A message dialog ([message] defaults to the generic error text); [onDismiss] runs once it is closed. */
fun BaseActivity<*>.showDialog(title: String? = null, message: String? = null, onDismiss: (() -> Unit)? = null) =
    showDialog(AlertDialogFragment.newInstance(message ?: getString(R.string.default_error_msg), title, getString(R.string.ok)) { onDismiss?.invoke() }, true)

fun BaseActivity<*>.showMessage(message: String) = showDialog(message = message)

fun BaseActivity<*>.handleApiError(error: ApiException?, onDismiss: () -> Unit) {
    hideProgress()
    if (error != null) handleError(error, onDismiss) else showDialog(onDismiss = onDismiss)
}

/** A signed-in user is remembered (or not) and the main screen opens. */
fun ActivityLogin.onLoginSuccess(username: String, rememberUser: Boolean) = rememberUsernameAndLogin(username, rememberUser)

/** The questions could not be loaded: back to the previous screen. */
class QuestionsErrorCallback(private val fragment: SecurityQuestionsFragment) : () -> Unit {
    override fun invoke() { fragment.navigateBack() }
}

/** The user could not be analyzed for recovery: back to the previous screen. */
class ResetPasswordErrorCallback(private val fragment: SecurityQuestionsFragment) : () -> Unit {
    override fun invoke() { fragment.navigateBack() }
}

/** Sign-in after the challenge failed: the screen decides where to go ([SecurityQuestionsFragment.showLoginError]). */
class LoginErrorCallback(private val fragment: SecurityQuestionsFragment) : () -> Unit {
    override fun invoke() = fragment.showLoginError()
}
