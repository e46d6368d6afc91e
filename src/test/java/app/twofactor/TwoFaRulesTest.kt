/*
 * Signs in a user whose login goes through two-factor code delivery, and checks that the code
 * screen enables confirm only for a six-character code. Biometrics are reported unavailable before
 * the activity starts. The test expects await to return null when each destination is reached.
 */
package app.twofactor

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.fragment.login.SignInMfaTest.Companion.await
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** The rule of the two-factor code screen: the code is confirmed at six characters only. */
@RunWith(RobolectricTestRunner::class)
class TwoFaRulesTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        // Makes the shadowed BiometricManager report that the device cannot authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theCodeCanBeConfirmedAtSixCharactersOnly() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The first screen's primary button leads to the username and password form.
        login.findViewById<View>(R.id.primary_button).performClick()
        ShadowLooper.idleMainLooper()
        login.findViewById<EditText>(R.id.username_input).setText("jsample")
        login.findViewById<EditText>(R.id.password_input).setText("Summer#2024")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        assertEquals(null, await(login) { login.navController.currentDestination?.id == R.id.two_fa_select_code_delivery_fragment })
        login.findViewById<View>(R.id.email_option).performClick()
        assertEquals(null, await(login) { login.navController.currentDestination?.id == R.id.two_fa_enter_code_fragment })
        // Types codes of 0, 5, 6 and 7 characters in turn, reading the confirm button's state
        // right after each.
        val enabled = listOf("", "12345", "123456", "1234567").map {
            login.findViewById<EditText>(R.id.code_input).setText(it)
            login.findViewById<View>(R.id.confirm_button).isEnabled
        }
        // Only six characters enable confirm; seven is rejected just like too few.
        assertEquals(listOf(false, false, true, false), enabled)
    }
}
