/*
 * Adapts password recovery to a signed-in user. The username comes from the session, biometrics
 * are never offered, and each hook of the base class is passed to an abstract method that a
 * subclass must supply.
 */
package recovery

import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.view.TitledLinearLayout
import org.koin.android.ext.android.get
import util.hasDestination
import util.navigateBack

/** [RecoveryFragment] of the signed-in user (settings): afterwards back to settings, or home. */
abstract class RecoveryFlowFragment : RecoveryFragment() {

    abstract fun isBackAllowed(): Boolean
    abstract fun applyTitle(titledLinearLayout: TitledLinearLayout?)
    abstract fun navigateToUnableToProceed()
    abstract fun navigateToSettings()
    abstract fun navigateToHome()

    override val username: String get() = get<BaseAuthenticationProvider>().userInfo?.username.orEmpty()

    override fun isBiometricAvailable() = false

    override fun applyTitles(layout: TitledLinearLayout?) = applyTitle(layout)

    override fun showAccountLockedOut() = navigateToUnableToProceed()

    /**
     * Settings is chosen only when hasDestination reports R.id.settings_fragment; every other case
     * goes home.
     */
    override fun navigateToNextStep() = if (hasDestination(R.id.settings_fragment)) navigateToSettings() else navigateToHome()

    override fun navigateToSignIn() {
        // When back isn't allowed, the back press is consumed and does nothing, so the user stays
        // on this screen.
        if (isBackAllowed()) navigateBack()
    }
}
