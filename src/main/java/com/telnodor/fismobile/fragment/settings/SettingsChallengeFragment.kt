/*
 * Reuses the security-question screen for a signed-in user inside settings by redirecting its
 * navigation hooks. Verified answers lead to the change-password screen. Failure leads to the
 * unable-to-proceed screen with a close action. Login requests and login errors return to
 * settings.
 */
package com.telnodor.fismobile.fragment.settings

import androidx.core.os.bundleOf
import com.telnodor.fismobile.R
import app.recovery.SecurityQuestionsFragment
import app.registration.UnableToRegisterFragment2
import util.hasDestination
import util.navigate
import util.navigateBack
import util.popBackStackTo

class SettingsChallengeFragment : SecurityQuestionsFragment() {

    override fun showLoginError() {
        // Returns to the settings screen when it is on the back stack. Otherwise it goes back one
        // step.
        if(hasDestination(R.id.settings_fragment)) {
            popBackStackTo(R.id.settings_fragment, this, false)
        } else {
            navigateBack()
        }
    }

    override fun navigateToHome() {
        navigate(R.id.settings_change_password_fragment)
    }

    override fun onRecoveryFailed() {
        navigate(R.id.unable_proceed_change_password_fragment, bundleOf(
            "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT
        ))
    }

    /**
     * Biometric sign-in is never offered in this flow.
     */
    override fun isBiometricAvailable(): Boolean {
        return false
    }

    override fun onLoginRequested() {
        navigate(R.id.settings_fragment)
    }

    override fun onAnswersVerified() = navigateToHome()

    // The signed-in user answers their questions as in password recovery (analyzed first).
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The username comes from the BaseAuthenticationProvider held by Koin. When there is no
        // userInfo, it is set to null.
        loginViewModel.username.set(org.koin.core.context.GlobalContext.get().get<com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider>().userInfo?.username)
        loginViewModel.loginMode = viewmodel.LoginViewModel.LoginMode.PASSWORD_RECOVERY
    }
}
