/*
 * Runs a full password change. A real sign-in screen hands the intent it starts to ActivityMain.
 * Settings then lead through the security questions, SMS code delivery, a code taken from the
 * server's outbox, and the new password. The change is finally confirmed by signing in through
 * LoginProvider. await drives the main looper and returns the first alert message shown, or null
 * once its condition holds, so each step asserts null to mean no error dialog appeared.
 */
package com.telnodor.fismobile.fragment.settings

import ua.AccountViewModelTest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.login.SignInScreenTest
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.at
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.fingerprintDevice
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.tapSetting
import dialog.AlertDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer

/** The user signed in from the launcher changes the password from settings (security questions, then a code by SMS); Back then leaves settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsChangePasswordTest {
    private val server = BenefitsServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Polls up to 1500 times with a 20 ms sleep, about 30 seconds in all. Any dialog found is
     * removed at once so it cannot block the next step, and its message argument is returned.
     */
    private fun ActivityMain.await(done: () -> Boolean): String? {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (dialog != null) return dialog.requireArguments().getString("message").also { supportFragmentManager.beginTransaction().remove(dialog).commitNow() }
            if (done()) return null
            Thread.sleep(20)
        }
        return "timed out"
    }

    private fun ActivityMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun ActivityMain.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun questionsThenACodeByTextMessageChangeThePassword() {
        fingerprintDevice(server)
        val login = SignInScreenTest.signInScreen()
        login.findViewById<EditText>(R.id.username_input).setText("mtester")
        login.findViewById<EditText>(R.id.password_input).setText("Winter#2024")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // The login activity finishes after a successful sign-in. The intent it started is then
        // used to build ActivityMain, so the activity gets the same extras.
        AccountViewModelTest.waitFor { login.isFinishing }
        val main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Action NONE: the settings menu's "Change password" opens the security questions first.
        main.tapSetting(R.string.change_password)
        assertEquals(null, main.await { main.at(R.id.settings_challenge_fragment) && main.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true })
        main.type(R.id.first_answer_input, "Beetle")
        main.type(R.id.second_answer_input, "Dune")
        main.click(R.id.submit_button)
        assertEquals(null, main.await { main.at(R.id.two_fa_select_code_delivery_fragment) })

        main.click(R.id.sms_option)
        ShadowLooper.idleMainLooper()
        main.click(R.id.send_code_button)
        // This step's result is not asserted; the phone-number check below catches a code sent to
        // the wrong place.
        main.await { server.state.outbox.isNotEmpty() && AccountViewModelTest.answered() }
        assertEquals("5559876543", server.state.outbox.last().to())
        // The last outbox message holds the code just sent.
        main.type(R.id.code_input, server.state.outbox.last().code())
        main.click(R.id.confirm_button)
        assertEquals(null, main.await { main.at(R.id.settings_change_password_fragment) })
        main.type(R.id.new_password_input, "Spring#2025")
        main.type(R.id.confirm_password_input, "Spring#2025")
        main.click(R.id.submit_button)
        assertEquals(null, main.await { main.at(R.id.settings_fragment) })
        // Back leaves settings for the profile page it was opened from, as from any settings page.
        main.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.profile2_fragment, main.navController.currentDestination?.id)
        // Signing in with the new password must not throw, and that proves the server stored it.
        runBlocking { GlobalContext.get().get<LoginProvider>().signIn("mtester", "Spring#2025") }
    }
}
