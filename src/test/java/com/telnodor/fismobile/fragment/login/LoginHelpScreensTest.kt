package com.telnodor.fismobile.fragment.login

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider

/** LG-3's links, LG-10, LG-11 (login variant), LG-12: the help pages of the login screens. */
@RunWith(RobolectricTestRunner::class)
class LoginHelpScreensTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /** The login screen. */
    private fun start(): ActivityLogin {
        AndroidKeyStoreProvider.install()
        return Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    }

    private fun ActivityLogin.shown(id: Int): View {
        ShadowLooper.idleMainLooper()
        return findViewById(id)
    }

    private fun ActivityLogin.current() = navController.currentDestination?.id

    @Test
    fun theRememberedUsersScreenLinksToLoginProblemsAndContactUs() {
        val login = start()
        login.navigate(R.id.sign_in_users_fragment)
        login.shown(R.id.login_problems_link).performClick()
        assertEquals(R.id.login_problems_fragment, login.current())
        login.shown(R.id.back_button).performClick()
        assertEquals(R.id.sign_in_users_fragment, login.current())
        login.shown(R.id.contact_us_link).performClick()
        assertEquals(R.id.contact_us_login_fragment, login.current())
    }

    @Test
    fun unableToProceedShowsTheMessageAndReturnsToSignIn() {
        val login = start()
        login.navigate(R.id.sign_in_fragment)
        login.navigate(R.id.login_problems_fragment)
        login.navigate(R.id.unable_proceed_login_fragment, bundleOf("MESSAGE_KEY" to "Locked. Call 800.555.1234"))
        assertEquals("Locked. Call +1 800-555-1234", (login.shown(R.id.tv_unable_to_register) as TextView).text.toString())
        login.shown(R.id.bt_action).performClick()
        assertEquals(R.id.sign_in_fragment, login.current())

        login.navigate(R.id.unable_proceed_login_fragment)
        assertEquals(login.getString(R.string.unable_proceed_default_message), (login.shown(R.id.tv_unable_to_register) as TextView).text.toString())
        login.shown(R.id.bt_secondary_action).performClick()
        assertEquals(R.id.sign_in_fragment, login.current())
    }

    @Test
    fun termsAndPrivacyShowTheirPagesAndAskBeforeALinkLeaves() {
        val login = start()
        login.navigate(R.id.sign_in_users_fragment)
        login.shown(R.id.privacy_link).performClick()
        val privacy = shadowOf(login.shown(R.id.privacy_security_webView) as WebView)
        assertEquals(login.getString(R.string.privacy_security_statement_html), privacy.lastLoadDataWithBaseURL.data)
        assertEquals(login.getString(R.string.sigis_appendix), shadowOf(login.shown(R.id.sigis_appendix_webView) as WebView).lastLoadDataWithBaseURL.data)

        login.navigate(R.id.terms_and_conditions_fragment)
        val terms = login.shown(R.id.terms_conditions_webView) as WebView
        assertEquals(login.getString(R.string.terms_conditions_statement_html), shadowOf(terms).lastLoadDataWithBaseURL.data)
        shadowOf(terms).webViewClient.shouldOverrideUrlLoading(terms, "https://example.org/terms")
        ShadowLooper.idleMainLooper()
        val ask = login.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single().dialog as AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("https://example.org/terms", shadowOf(login).nextStartedActivity.dataString)
    }
}
