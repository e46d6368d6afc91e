/*
 * Adapts RecoveryFragment to the password change step of sign-in by choosing where each outcome
 * leads. After a successful change, it jumps home and signs in with the recovery view model's
 * username and new password. A lockout opens the unable-to-proceed screen, whose back action
 * forces a logout. A restart posts an MFA result and then pops the back stack to sign-up, else to
 * sign-in, else one step back.
 */
package com.telnodor.fismobile.fragment.login

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.telnodor.fismobile.R
import com.telnodor.fismobile.view.TitledLinearLayout
import mfa.setMfaResult
import recovery.RecoveryFragment
import app.registration.UnableToRegisterFragment2
import util.navigate
import util.navigateBack
import util.navigateJumpHome
import util.popBackStackTo as navigateReturnHome
import util.hasDestination as navigateToClosestPreviousDestination
import util.trimmedValue

class SigninChangePasswordFragment : RecoveryFragment() {
    override fun isBiometricAvailable(): Boolean = true

    override fun navigateToNextStep() {
        // The username is trimmed but the password is passed exactly as entered.
        navigateJumpHome().signIn(
            username = getRecoveryViewModel().username.trimmedValue(),
            password = getRecoveryViewModel().password.get()
        )
    }

    override fun navigateToSignIn() {
        navigateReturnHome(R.id.sign_in_fragment, this, false)
    }

    override fun showAccountLockedOut() {
        navigate(
            destinationId = R.id.unable_proceed_login_fragment,
            arguments = bundleOf(
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.FORCE_LOGOUT,
                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
            )
        )
    }

    override fun restartFlow() {
        // The block waits until the fragment is at least started, so no navigation runs while it
        // is stopped.
        lifecycleScope.launchWhenStarted {
            // The restart flag is posted before popping, so the screen returned to can see it.
            setMfaResult(
                bundleOf("restartMfaFlow" to true),
                this@SigninChangePasswordFragment
            )

            // Sign-up is checked first, so when both screens are on the back stack, the flow
            // returns to sign-up.
            val hasReachedSignupStart = navigateToClosestPreviousDestination(R.id.sign_up_fragment)

            if (hasReachedSignupStart) {
                navigateReturnHome(R.id.sign_up_fragment, this@SigninChangePasswordFragment, false)
            } else if (navigateToClosestPreviousDestination(R.id.sign_in_fragment)) {
                navigateReturnHome(R.id.sign_in_fragment, this@SigninChangePasswordFragment, false)
            } else {
                navigateBack()
            }
        }
    }

    /**
     * The layout may be null; the safe calls then skip both titles.
     */
    override fun applyTitles(layout: TitledLinearLayout?) {
        layout?.setTitle(getString(R.string.change_password_title))
        layout?.setSubtitle(getString(R.string.change_password_prompt))
    }
}
