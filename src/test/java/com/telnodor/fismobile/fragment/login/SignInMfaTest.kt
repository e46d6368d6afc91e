/*
 * Signs in jsample, whom the local server asks for a one-time code. The test enters a wrong code,
 * then the right one, answers the security questions and expects ActivityMain to start. The
 * companion holds helpers that other login tests share. await idles the main looper until a
 * condition holds, or returns an alert's message. enterCode picks e-mail delivery when asked,
 * sends a code and types a code derived from the newest outbox entry. signInJsampleFromLauncher
 * chains them to reach the main screen.
 */
package com.telnodor.fismobile.fragment.login

import ua.AccountViewModelTest
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** A user the server asks for a one-time code enters it before sign-in goes on. */
@RunWith(RobolectricTestRunner::class)
class SignInMfaTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theCodeFromTheOutboxLetsSignInGoOn() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Built from the launcher intent, as tapping the app icon would start it.
        val login = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup().get()
        login.findViewById<View>(R.id.primary_button).performClick()
        ShadowLooper.idleMainLooper()
        login.findViewById<EditText>(R.id.username_input).setText("jsample")
        login.findViewById<EditText>(R.id.password_input).setText("Summer#2024")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        assertEquals(null, await(login) { login.navController.currentDestination?.id == R.id.two_fa_select_code_delivery_fragment })

        // The lambda never returns the real code: if the real code is 000000 it types 111111, and
        // otherwise it types 000000. The dialog message must be the invalid-code error.
        assertEquals("Invalid code", enterCode(login, server) { if (it == "000000") "111111" else "000000" })
        // The identity lambda types the real code; null means no dialog appeared.
        assertEquals(null, enterCode(login, server) { it })
        // The stand-in asks this device the security questions too; then the main screen opens.
        assertEquals(null, await(login) { login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true })
        login.findViewById<EditText>(R.id.first_answer_input).setText("Biscuit")
        login.findViewById<EditText>(R.id.second_answer_input).setText("Springfield")
        login.findViewById<View>(R.id.submit_button).performClick()
        assertEquals(null, await(login) { login.isFinishing })
        // The intent the login activity started must target ActivityMain.
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    companion object {
        /** Idles until [done]; a dialog that shows instead is closed and its message returned. */
        fun await(login: BaseActivity<*>, done: () -> Boolean): String? {
            // Up to 1500 rounds of 20 ms, about 30 seconds, each idling the main looper first.
            repeat(1500) {
                ShadowLooper.idleMainLooper()
                // The dialog is checked before done, so an alert takes precedence even when done
                // is also true. It is removed with commitNow, so the next call does not find it
                // again.
                val dialog = login.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
                if (dialog != null) return dialog.requireArguments().getString("message").also { login.supportFragmentManager.beginTransaction().remove(dialog).commitNow() }
                // null marks success; the assertEquals(null, …) callers rely on this.
                if (done()) return null
                Thread.sleep(20)
            }
            // On timeout the text names the current destination, so a failed assertion shows where
            // the flow stopped.
            return "timed out on ${login.navController.currentDestination?.displayName}"
        }

        /** On the code screens: has a code e-mailed and enters [code] of it; gives the dialog shown, if any. */
        fun enterCode(login: BaseActivity<*>, server: BenefitsServer, code: (String) -> String): String? {
            // The e-mail option is chosen only on the delivery screen. On the entry screen, the
            // send button is tapped directly, which resends.
            if (login.navController.currentDestination?.id == R.id.two_fa_select_code_delivery_fragment) {
                login.findViewById<View>(R.id.email_option).performClick()
                ShadowLooper.idleMainLooper()
            }
            // The outbox size before sending, so the wait below needs a new entry rather than an
            // older one.
            val sent = server.state.outbox.size
            login.findViewById<View>(R.id.send_code_button).performClick()
            await(login) { server.state.outbox.size > sent && AccountViewModelTest.answered() }
            // code gets the newest code and returns the text to type.
            login.findViewById<EditText>(R.id.code_input).setText(code(server.state.outbox.last().code()))
            login.findViewById<View>(R.id.confirm_button).performClick()
            // Done once the destination leaves the code entry screen. An alert such as an
            // invalid-code error is returned instead.
            return await(login) { login.navController.currentDestination?.id != R.id.two_fa_enter_code_fragment }
        }

        /** Signs "jsample" in from the launcher on a device without biometrics (an e-mailed code, then the questions) and opens the main screen. */
        fun signInJsampleFromLauncher(server: BenefitsServer): ActivityMain {
            // Performs the same setup as this class's @Before, since callers in other classes do
            // not run it.
            System.setProperty(API_URL_PROPERTY, server.url())
            AndroidKeyStoreProvider.install()
            val app = RuntimeEnvironment.getApplication()
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
            val login = SignInScreenTest.signInScreen()
            login.findViewById<EditText>(R.id.username_input).setText("jsample")
            login.findViewById<EditText>(R.id.password_input).setText("Summer#2024")
            login.findViewById<View>(R.id.sign_in_button).performClick()
            // The results of the await calls here are not checked, so a dialog or timeout does not
            // stop the helper.
            await(login) { login.navController.currentDestination?.id == R.id.two_fa_select_code_delivery_fragment }
            enterCode(login, server) { it }
            await(login) { login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true }
            login.findViewById<EditText>(R.id.first_answer_input).setText("Biscuit")
            login.findViewById<EditText>(R.id.second_answer_input).setText("Springfield")
            login.findViewById<View>(R.id.submit_button).performClick()
            await(login) { login.isFinishing }
            // ActivityMain is built from the intent the login activity started, so it receives
            // that intent's extras.
            return Robolectric.buildActivity(ActivityMain::class.java, shadowOf(login).nextStartedActivity).setup().get()
        }
    }
}
