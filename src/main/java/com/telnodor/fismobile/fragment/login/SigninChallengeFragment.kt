package com.telnodor.fismobile.fragment.login

import androidx.core.os.bundleOf
import com.telnodor.fismobile.R
import app.recovery.SecurityQuestionsFragment
import app.registration.UnableToRegisterFragment2
import util.navigate
import util.navigateBack
import util.popBackStackTo as navigateReturnHome
import util.hasDestination as navigateToClosestPreviousDestination

/**
 * A SecurityQuestionsFragment adapted for the login flow.
 */
class SigninChallengeFragment : SecurityQuestionsFragment() {
    override val backNavigationEnabled: Boolean = true

    override fun onRecoveryFailed() {
        // Show that the login can't proceed; going back logs the user out
        navigate(
            destinationId = R.id.unable_proceed_login_fragment,
            arguments = bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT
            )
        )
    }

    override fun showLoginError() {
        // If this returns true, the flow returns to sign-in; otherwise it goes back a single step.
        if (navigateToClosestPreviousDestination(R.id.sign_in_fragment)) {
            navigateReturnHome(R.id.sign_in_fragment, this, false)
        } else {
            navigateBack()
        }
    }

    /**
     * A passed challenge leads to the password change, not straight home.
     */
    override fun navigateToHome() {
        navigate(destinationId = R.id.change_password_fragment)
    }

    // The challenge offers no biometric sign-in; passed answers outside sign-in go on like home.
    override fun isBiometricAvailable() = false
    override fun onAnswersVerified() = navigateToHome()

    override fun onLoginRequested() {
        navigateReturnHome(R.id.sign_in_fragment, this, false)
    }
}
