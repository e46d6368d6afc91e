/*
 * Follows the links around the sign-in form with no server, so only Koin needs stopping
 * afterwards. One test saves a username first and goes from the users screen to login problems,
 * privacy and contact us. It checks the help texts, the HTML each web view loaded and the phone
 * number. The other opens terms from forgot username and sends a link through the web view client.
 * The confirm alert's positive button must then start a view intent for that link. tap idles after
 * each click, so every lookup sees the screen the click led to.
 */
package com.telnodor.fismobile.fragment.login

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.repository.model.SavedUsernames
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider

/** The sign-in screen's links (contact us shows the support number), what each login problem offers, and the help pages of the login screens, from the sign-in form. */
@RunWith(RobolectricTestRunner::class)
class LoginHelpScreensTest {
    @Before
    fun keyStore() {
        // Installed before each test, as the other login tests do, before the sign-in screen is
        // built.
        AndroidKeyStoreProvider.install()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The sign-in form, as the launcher starts the app and Accept leads on. */
    private fun signInForm() = SignInScreenTest.signInScreen()

    /**
     * Idling after the click runs the posted navigation and dialogs before the next lookup.
     */
    private fun ActivityLogin.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun ActivityLogin.current() = navController.currentDestination?.id

    @Test
    fun theRememberedUsersScreenLinksToLoginProblemsPrivacyAndContactUs() {
        // Saved before the activity starts, so the remembered-users screen has a username to list.
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("mtester")))
        val login = signInForm()
        login.tap(R.id.users_button)
        login.tap(R.id.login_problems_link)
        assertEquals(R.id.login_problems_fragment, login.current())
        // The help texts are the back button's siblings. Every child after index 0 must be a
        // TextView, or the cast throws.
        val page = login.findViewById<View>(R.id.back_button).parent as ViewGroup
        val help = (1 until page.childCount).joinToString(" ") { (page.getChildAt(it) as TextView).text }
        // help is passed as the failure message, so a failing run prints the joined text.
        assertTrue(help, listOf("Forgot your username?", "Forgot your password? Call customer support", login.getString(R.string.account_locked_message),
            login.getString(R.string.customer_support_phone_number)).all { it in help })
        login.tap(R.id.back_button)
        login.tap(R.id.privacy_link)
        // Compares the data passed to loadDataWithBaseURL with the string resource, not the
        // rendered page.
        assertEquals(login.getString(R.string.privacy_security_statement_html), shadowOf(login.findViewById<WebView>(R.id.privacy_security_webView)).lastLoadDataWithBaseURL.data)
        assertEquals(login.getString(R.string.sigis_appendix), shadowOf(login.findViewById<WebView>(R.id.sigis_appendix_webView)).lastLoadDataWithBaseURL.data)
        login.tap(R.id.click_target)
        login.tap(R.id.contact_us_link)
        assertEquals(R.id.contact_us_login_fragment, login.current())
        assertEquals(login.getString(R.string.customer_support_phone_number), login.findViewById<TextView>(R.id.phone_text).text.toString())
    }

    @Test
    fun termsFromForgotUsernameAskBeforeALinkLeaves() {
        val login = signInForm()
        login.tap(R.id.forgot_username_button)
        login.tap(R.id.terms_button)
        val terms = login.findViewById<WebView>(R.id.terms_conditions_webView)
        assertEquals(login.getString(R.string.terms_conditions_statement_html), shadowOf(terms).lastLoadDataWithBaseURL.data)
        // Calls the client's override hook directly, as a tap on a link inside the terms would.
        shadowOf(terms).webViewClient.shouldOverrideUrlLoading(terms, "https://example.org/terms")
        ShadowLooper.idleMainLooper()
        // single() requires exactly one AlertDialogFragment to be present.
        val ask = login.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single().dialog as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Accepting must start an activity whose data is the link that was followed.
        assertEquals("https://example.org/terms", shadowOf(login).nextStartedActivity.dataString)
    }
}
