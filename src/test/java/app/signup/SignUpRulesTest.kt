/*
 * Walks ActivityLogin's sign-up flow to the credentials screen. It checks how the fields react:
 * the user id error text, the colour of each password rule label, and whether submit is enabled.
 * Small helpers type, tap and wait for a destination, idling the main looper after each so the
 * screen's listeners have run before any check. Setup starts a server, points the app at it and
 * installs AndroidKeyStoreProvider before the login activity is built.
 */
package app.signup

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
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
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.answered
import ua.AccountViewModelTest.Companion.waitFor

/** The credential rules of sign-up, on the credentials screen reached as SignUpTest reaches it. */
@RunWith(RobolectricTestRunner::class)
class SignUpRulesTest {
    private lateinit var server: BenefitsServer
    private lateinit var login: ActivityLogin

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // Built from the package's launch intent, the same intent a launcher start would give.
        login = Robolectric.buildActivity(ActivityLogin::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Sets every field first and idles once, so the checks see the state after all the changes.
     */
    private fun type(vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> login.findViewById<EditText>(id).setText(text) }
        ShadowLooper.idleMainLooper()
    }
    private fun tap(id: Int) = login.findViewById<View>(id).performClick().also { ShadowLooper.idleMainLooper() }
    /**
     * Waits for all requests to be answered as well as for the destination, so the next step acts
     * on a settled screen.
     */
    private fun reach(id: Int) = waitFor { answered() && login.navController.currentDestination?.id == id }
    private fun color(id: Int) = ContextCompat.getColor(login, id)
    /**
     * The colour a rule label currently shows, compared with a resolved colour resource.
     */
    private fun shown(id: Int) = login.findViewById<TextView>(id).currentTextColor
    /**
     * Returns null when the error view is hidden, so a passing user id reads as null.
     */
    private fun userIdError() = login.findViewById<TextView>(R.id.user_id_error).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun userIdAndPasswordRulesShowTheirMessagesAndColours() {
        tap(R.id.sign_up_button)
        type(R.id.password_input to "EMP100", R.id.confirm_password_input to "EE2001", R.id.phone_input to "62701")
        tap(R.id.send_code_button)
        type(R.id.code_input to "5555555555554444")
        // Pressing Enter on the code field submits it, which moves the flow on to verification.
        login.findViewById<View>(R.id.code_input).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        reach(R.id.sign_up_verification_fragment)
        tap(R.id.send_code_button)
        reach(R.id.sign_up_verification_confirmation_fragment)
        // The code is read from the server's outbox of sent messages, so the test needs no fixed
        // code.
        type(R.id.code_input to server.state.outbox.last().code())
        tap(R.id.confirm_button)
        reach(R.id.sign_up_credentials_fragment)
        // Before any password is typed, the uppercase rule shows in label grey.
        assertEquals(color(R.color.label_gray), shown(R.id.password_uppercase_rule))

        // "jo" is below the user id length limit, so the length error shows.
        type(R.id.user_id_edit_text to "jo", R.id.password_edit_text to "abcdefgh")
        assertEquals(login.getString(R.string.sign_up_credentials_user_id_length_error), userIdError())
        // Long enough with two rules short: the missing rules show red, the met one green; one short shows blue.
        type(R.id.password_edit_text to "abcdefg1")
        // "abcdefg1" has eight characters and a digit but no uppercase letter, so the digit rule
        // is green and the uppercase rule red.
        assertEquals(listOf(R.color.correct_green, R.color.error_red).map(::color), listOf(shown(R.id.password_digit_rule), shown(R.id.password_uppercase_rule)))
        type(R.id.password_edit_text to "Abcdefg1")
        // "Abcdefg1" meets every rule but the special character one, and a single unmet rule shows
        // blue.
        assertEquals(color(R.color.blue), shown(R.id.password_special_char_rule))
        // Every field is valid except two: the hyphen in "jo-smith" fails the alphanumeric check,
        // and the confirmation ends in "?" rather than "!".
        type(R.id.email_edit_text to "jo@example.com", R.id.user_id_edit_text to "jo-smith", R.id.password_edit_text to "Abcdef1!", R.id.confirm_password_edit_text to "Abcdef1?")
        assertEquals(login.getString(R.string.sign_up_credentials_user_id_alphanumeric_error), userIdError())
        listOf(R.id.password_length_rule, R.id.password_uppercase_rule, R.id.password_lowercase_rule, R.id.password_digit_rule, R.id.password_special_char_rule)
            .forEach { assertEquals(color(R.color.correct_green), shown(it)) }
        // Create account waits for a valid form: with the user id mended, the confirmation still differs
        type(R.id.user_id_edit_text to "jo_smith")
        // "jo_smith" passes, so an underscore is allowed. Submit stays off because the
        // confirmation still differs.
        assertEquals(listOf(null, false), listOf(userIdError(), login.findViewById<View>(R.id.submit_button).isEnabled))
        type(R.id.confirm_password_edit_text to "Abcdef1!")
        // A matching confirmation is the last condition, and submit turns on.
        assertEquals(true, login.findViewById<View>(R.id.submit_button).isEnabled)
    }
}
