/*
 * Tests the username reminder reached from the sign-in screen's link. The shared remind helper
 * types an e-mail and sends it. It asserts that a non-cancelable spinner is shown, then polls
 * until an AlertDialogFragment replaces it. For a known address, the outbox must hold the
 * reminder, and the alert's OK must return to sign-in. For an unknown address, the error must
 * show, the screen must stay, and nothing may be sent.
 */
package com.telnodor.fismobile.fragment.login

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import standin.ServerState

/** The username reminder, from the sign-in screen's link, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameScreenTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        // Set before the activity is built, so the reminder request reaches this server.
        System.setProperty(API_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Opens the screen from sign-in, sends [email] (a progress that cannot be cancelled shows until the answer) and waits for the answer's dialog. */
    private fun remind(email: String): Pair<ActivityLogin, AlertDialogFragment> {
        val login = SignInScreenTest.signInScreen()
        login.findViewById<View>(R.id.forgot_username_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.forgot_username_fragment, login.navController.currentDestination?.id)
        login.findViewById<EditText>(R.id.email_input).setText(email)
        login.findViewById<View>(R.id.send_button).performClick()
        // Runs the transaction that adds the spinner, so the tag lookup right after the click
        // finds it.
        login.supportFragmentManager.executePendingTransactions()
        val progress = login.supportFragmentManager.findFragmentByTag("SpinnerDialogFragment")!! as DialogFragment
        assertFalse(progress.isCancelable)
        // Polls about 30 seconds in total, at 1500 rounds of 20 ms. When the alert appears, the
        // spinner must already be removed.
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            (login.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?)
                ?.let { assertFalse(progress.isAdded); return login to it }
            Thread.sleep(20)
        }
        // Reached only when no alert appeared within the polling window.
        throw AssertionError("no answer shown")
    }

    @Test
    fun aKnownEmailGetsTheReminderAndTheScreenCloses() {
        val (login, dialog) = remind("MTester@example.com")
        // The outbox entry pairs the e-mail as typed with the matching username; its first field
        // is false here.
        assertEquals(ServerState.Sent(false, "MTester@example.com", "mtester"), server.state.outbox.last())
        assertEquals(app.getString(R.string.forgot_username_sent), dialog.requireArguments().getString("message"))

        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The alert's positive button must close the reminder screen and land on sign-in.
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }

    @Test
    fun anUnknownEmailShowsTheError() {
        val (login, dialog) = remind("nobody@example.com")
        assertEquals("No user has this e-mail address", dialog.requireArguments().getString("message"))
        assertEquals(R.id.forgot_username_fragment, login.navController.currentDestination?.id)
        // An empty outbox shows that the unknown address sent nothing.
        assertEquals(0, server.state.outbox.size)
    }
}
