/*
 * Adapts the recovery flow to changing a password from settings. Back is disabled, the title reads
 * change password, and the lockout, settings and home outcomes each map to a navigation target. A
 * restart posts an MFA result that asks for the flow to restart, then leaves for settings.
 */
package com.telnodor.fismobile.fragment.settings

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.telnodor.fismobile.R
import com.telnodor.fismobile.view.TitledLinearLayout
import mfa.setMfaResult
import recovery.RecoveryFlowFragment
import app.registration.UnableToRegisterFragment2
import util.hasDestination
import util.navigate
import util.navigateBack
import util.popBackStackTo

class SettingsChangePasswordFragment : RecoveryFlowFragment() {

    override fun isBackAllowed(): Boolean = false

    override fun applyTitle(titledLinearLayout: TitledLinearLayout?) {
        titledLinearLayout?.title = getString(R.string.change_password)
    }

    override fun navigateToUnableToProceed() {
        // A locked-out user sees the lockout message, and the back button on that screen closes
        // it.
        navigate(R.id.unable_proceed_change_password_fragment, bundleOf(
            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT,
            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
        ))
    }

    override fun navigateToSettings() = navigate(R.id.settings_fragment)

    override fun navigateToHome() = navigate(R.id.home_fragment)

    override fun restartFlow() {
        // launchWhenCreated suspends the block while the lifecycle is below CREATED. Inside it,
        // the restart result is set first, then settings is reached by popping the back stack or
        // by a plain back step.
        lifecycleScope.launchWhenCreated {
            setMfaResult(
                bundleOf("restartMfaFlow" to true),
                this@SettingsChangePasswordFragment
            )
            if(hasDestination(R.id.settings_fragment)) {
                popBackStackTo(R.id.settings_fragment, this@SettingsChangePasswordFragment, false)
            } else {
                navigateBack()
            }
        }
    }
}
