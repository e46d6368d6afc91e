/*
 * Checks that the TPA Stream page, which the fragment loads as inline HTML, carries the profile's
 * values with each one escaped for a single-quoted JS string. The test sets a last name containing
 * an apostrophe on the server, signs in, and navigates to tpa_stream_portal. It polls the web
 * view's last loadDataWithBaseURL data for up to 30 seconds and then checks several fields.
 */
package com.telnodor.fismobile.fragment.webview

import android.os.Looper
import android.webkit.WebView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import standin.profileData
import ua.AccountViewModelTest

/** The TPA Stream page is built from the profile, each value escaped for its JS string. */
@RunWith(RobolectricTestRunner::class)
class TpaStreamFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun pageCarriesTheEscapedProfile() {
        // The apostrophe is there to test the escaping inside the JS string.
        server.state.user("mtester").profileData.addProperty("LastName", "O'Brien")
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.tpa_stream_portal)
        // Null until the fragment has called loadDataWithBaseURL on web_view.
        val page = { main.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        val end = System.currentTimeMillis() + 30_000
        // Idles the main looper every 10 ms so the fragment's posted work runs while the page is
        // awaited, giving up after 30 seconds.
        while (page() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val html = page()!!
        // The apostrophe appears backslash-escaped inside the quoted lastName value.
        assertTrue(html, html.contains("lastName: 'O\\'Brien'") && html.contains("name: 'Shelbyville Tools'"))
        assertTrue(html.contains("systemKey: 'EMP100'") && html.contains("memberSystemKey: 'EE1002'") && html.contains("email: 'mtester@example.com'"))
    }
}
