package com.telnodor.fismobile.fragment.webview

import android.view.View
import android.webkit.WebView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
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

/** WV-2: the bottom menu's Claims shows the stand-in's claims portal; its "Claims list" call reaches the app. */
@RunWith(RobolectricTestRunner::class)
class ClaimsPortalTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun claimsShowsThePortalAndItsBridgeOpensTheClaimsList() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.binding!!.bottomMenu.findViewById<View>(R.id.claims_portal).performClick()
        val web = { main.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it) } }
        waitFor { web()?.lastLoadedUrl != null }
        // what the web view asks for, with the session it sends, is the participant's page
        val request = URL(web()!!.lastLoadedUrl).openConnection()
        web()!!.lastAdditionalHttpHeaders.forEach(request::setRequestProperty)
        val page = request.getInputStream().readBytes().decodeToString()
        assertTrue(page, page.contains("Claims of Morgan Tester") && page.contains("Dependent Care") && !page.contains("Health Savings"))
        web()!!.performSuccessfulPageLoadClientCallbacks()
        (web()!!.getJavascriptInterface("Android") as BaseWebViewFragment).doRedirect("{\"to\":\"ClaimsList\"}")
        waitFor { main.navController.currentDestination?.id == R.id.account_activity_fragment }
        assertEquals(R.id.home_fragment, main.navController.previousBackStackEntry?.destination?.id)
    }
}
