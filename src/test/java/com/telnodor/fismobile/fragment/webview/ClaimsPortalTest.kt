/*
 * Opens the bottom menu's Claims portal and acts as the page inside its WebView. Robolectric's
 * WebView fetches nothing, so claimsPage requests the URL the web view last loaded itself, sending
 * the same extra headers, and returns the HTML body. It also fires the page-load callbacks. Tests
 * then call doRedirect on the JavaScript interface registered as "Android", as the page's script
 * would, and check where navigation lands.
 */
package com.telnodor.fismobile.fragment.webview

import android.view.View
import android.webkit.WebView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.account.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import webview.bridge.BaseWebViewFragment
import java.net.URL

/** The bottom menu's Claims shows the stand-in's claims portal; its "Claims list" and account "Details" calls reach the app. */
@RunWith(RobolectricTestRunner::class)
class ClaimsPortalTest {
    /**
     * One server per test instance, stopped in stop().
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Set by claimsPage; the web getter depends on it, so claimsPage must run first.
     */
    private lateinit var main: ActivityMain
    private val web get() = shadowOf(main.findViewById<WebView>(R.id.web_view))

    /** Opens the bottom menu's Claims and reads what its web view asks for, with the session it sends. */
    private fun claimsPage(): String {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.binding!!.bottomMenu.findViewById<View>(R.id.claims_portal).performClick()
        waitFor { main.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null }
        // Fetches the page the web view asked for.
        val request = URL(web.lastLoadedUrl).openConnection()
        // Copies the web view's extra headers onto the request, so it carries the same session as
        // the app.
        web.lastAdditionalHttpHeaders.forEach(request::setRequestProperty)
        // Tells the fragment's WebViewClient and WebChromeClient that the page finished loading.
        web.performSuccessfulPageLoadClientCallbacks()
        return request.getInputStream().readBytes().decodeToString()
    }

    @Test
    fun claimsShowsThePortalAndItsBridgeOpensTheClaimsList() {
        val page = claimsPage()
        // The portal lists the Dependent Care account and none named Health Savings; the page text
        // is the failure message.
        assertTrue(page, page.contains("Claims of Morgan Tester") && page.contains("Dependent Care") && !page.contains("Health Savings"))
        (web.getJavascriptInterface("Android") as BaseWebViewFragment).doRedirect("{\"to\":\"ClaimsList\"}")
        // A "ClaimsList" redirect opens the account activity, with home as the previous back stack
        // entry.
        waitFor { main.navController.currentDestination?.id == R.id.account_activity_fragment }
        assertEquals(R.id.home_fragment, main.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun anAccountsDetailsButtonOpensItsDetails() {
        // Undoes the &quot; escaping, so the JSON passed to doRedirect appears with plain quotes.
        val page = claimsPage().replace("&quot;", "\"")
        // Captures the argument of the doRedirect call on the Details button that follows the
        // Health Care FSA amount; find returns null, and !! throws, if the page lacks it.
        val call = Regex("""Health Care FSA: \$[\d.]+<button onclick="Android\.doRedirect\('([^']*)'\)">Details""").find(page)!!.groupValues[1]
        (web.getJavascriptInterface("Android") as BaseWebViewFragment).doRedirect(call)
        waitFor { main.navController.currentDestination?.id == R.id.account_menu_fragment }
        // The account passed to account_menu_fragment is the FSA with id 1003.
        assertEquals("1003", main.navController.currentBackStackEntry!!.arguments!!.getParcelable<Account>("account")!!.accountId)
    }
}
