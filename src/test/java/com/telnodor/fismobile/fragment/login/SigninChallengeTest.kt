/*
 * Tests the security-question step that jsample meets after the one-time code: correct and wrong
 * answers, the lock after three wrong tries and the password change that unlocks it, and the
 * recovery and privacy screens. challengeScreen reuses SignInScreenTest.signInScreen, submits the
 * credentials, goes through SignInMfaTest's code helpers and waits until the second question is
 * filled in. answer types both answers, submits, and returns the message of any dialog through
 * await. await removes each dialog it finds, so a later submission is never masked by an earlier
 * error.
 */
package com.telnodor.fismobile.fragment.login

import android.hardware.biometrics.BiometricManager
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.telnodor.fismobile.api.interceptor.SessionInfo
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** A user with the security check on answers the questions before signing in; "unable to proceed" from its "Recover"; its privacy link. */
@RunWith(RobolectricTestRunner::class)
class SigninChallengeTest {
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

    /** Idles until [done] or a dialog shows; the dialog (closed) is returned. */
    private fun ActivityLogin.await(done: () -> Boolean): AlertDialogFragment? {
        // This waits about 30 seconds at most: 1500 rounds of idling, each with a 20 ms pause, let
        // replies from other threads reach the main looper.
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (dialog != null) return dialog.also { supportFragmentManager.beginTransaction().remove(it).commitNow() }
            if (done()) return null
            Thread.sleep(20)
        }
        return null
    }

    private fun challengeScreen(): ActivityLogin {
        val login = SignInScreenTest.signInScreen()
        login.findViewById<EditText>(R.id.username_input).setText("jsample")
        login.findViewById<EditText>(R.id.password_input).setText("Summer#2024")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // The stand-in asks jsample for a one-time code first.
        SignInMfaTest.await(login) { login.navController.currentDestination?.id == R.id.two_fa_select_code_delivery_fragment }
        SignInMfaTest.enterCode(login, server) { it }
        // This waits on the second question's text rather than the destination, because the
        // questions fill in after the screen shows; the ?. covers a view that does not exist yet.
        login.await { login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true }
        return login
    }

    private fun ActivityLogin.answer(first: String, second: String): String? {
        findViewById<EditText>(R.id.first_answer_input).setText(first)
        findViewById<EditText>(R.id.second_answer_input).setText(second)
        findViewById<View>(R.id.submit_button).performClick()
        // Returns the dialog's message, or null when the activity finished or the wait ran out.
        return await { isFinishing }?.requireArguments()?.getString("message")
    }

    @Test
    fun questionsAreAnsweredThenTheMainScreenOpens() {
        val login = challengeScreen()
        assertEquals(R.id.sign_in_challenge, login.navController.currentDestination?.id)
        assertEquals("In what city were you born?", login.findViewById<TextView>(R.id.second_question_text).text.toString())
        // The questions start below the activity's "Back".
        val top = { id: Int -> IntArray(2).also { login.findViewById<View>(id).getLocationInWindow(it) }[1] }
        // For example, a back target at y 100 with a height of 48 needs the first question to
        // start at 148 or lower.
        assertTrue(top(R.id.first_question_text) >= top(R.id.click_target) + login.findViewById<View>(R.id.click_target).height)

        assertEquals("The answers do not match our records", login.answer("Biscuit", "Paris"))
        assertEquals(null, login.answer("Biscuit", "Springfield"))
        assertTrue(login.isFinishing)
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // Session expiry counts from the activity sign-in marks.
        assertTrue(GlobalContext.get().get<SessionInfo>().lastActivityTime > 0)
    }

    @Test
    fun theThirdWrongAnswerLocksTheAccount() {
        val login = challengeScreen()
        // Two wrong submissions come first, so the third is the one that locks the account.
        repeat(2) { login.answer("Rex", "Paris") }
        assertEquals(app.getString(R.string.account_locked_message), login.answer("Rex", "Paris"))
        // Once the account is locked, even the right answers get the password-change message.
        assertEquals(app.getString(R.string.account_locked_password_change_required_message), login.answer("Biscuit", "Springfield"))
        // The password change (hidden, hinted fields) unlocks; a wrong answer then is told as wrong, not as locked.
        login.findViewById<View>(R.id.home_button).performClick()
        login.await { login.navController.currentDestination?.id == R.id.change_password_fragment }
        val fields = listOf(R.id.new_password_input, R.id.confirm_password_input).map { login.findViewById<EditText>(it) }
        assertEquals(listOf("New password", "Confirm new password"), fields.map { it.hint.toString() })
        fields.forEach { assertTrue(it.transformationMethod is PasswordTransformationMethod); it.setText("Autumn#2025") }
        login.findViewById<View>(R.id.submit_button).performClick()
        // Both checks are needed because the destination comes back before its questions are
        // filled in.
        login.await { login.navController.currentDestination?.id == R.id.sign_in_challenge && login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true }
        assertEquals("The answers do not match our records", login.answer("Rex", "Paris"))
    }

    @Test
    fun recoveryTellsTheLoginCannotGoOn() {
        val login = challengeScreen()
        // tap clicks and then idles the main looper, so each navigation finishes before the next
        // assertion.
        val tap = { id: Int -> login.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() } }
        tap(R.id.privacy_link)
        assertEquals(R.id.privacy_and_security_fragment, login.navController.currentDestination?.id)
        tap(R.id.click_target)
        tap(R.id.recovery_button)
        assertEquals(app.getString(R.string.unable_proceed_default_message), login.findViewById<TextView>(R.id.tv_unable_to_register).text.toString())
        tap(R.id.phone_number_text)
        // The phone link starts an activity whose data is a tel: URI.
        assertEquals("tel:1-800-555-0199", shadowOf(login).nextStartedActivity.dataString)
        tap(R.id.bt_secondary_action)
        assertEquals(R.id.sign_in_challenge, login.navController.currentDestination?.id)
        tap(R.id.help_link)
        tap(R.id.bt_action)
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }
}
