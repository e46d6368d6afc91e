/*
 * Covers the add-mobile-phone opportunity as it is reached from the notification center. After
 * signing "mtester" in against a local BenefitsServer, the test opens the message list and taps
 * the opportunity row. It checks the number prefilled from the profile, submits a new one and
 * waits for the success screen. Completion is then read from the server's own opportunity state
 * rather than from the screen, and Done must lead home. Teardown stops Koin and the server so each
 * test starts from a fresh graph.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.home.HomeFragment
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest

/** The "Add a mobile phone" opportunity adds the profile's number for alerts and is completed. */
@RunWith(RobolectricTestRunner::class)
class AddMobilePhoneTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Throws through either !! until the nav host and its primary fragment exist; waitFor's
     * runCatching turns that into false.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Up to 30 seconds of polling with a main-looper idle and a 10 ms sleep per round; the last
     * unguarded call makes a still-throwing condition fail the test with that exception.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun addsThePrefilledNumberCompletesTheOpportunityAndGoesHome() {
        main.navigate(R.id.notification_center_fragment)
        // Four rows must be laid out before the tap so getChildAt returns a bound row; the wait
        // below expects row index 1 to open the add-mobile-phone screen.
        waitFor { current().requireView().findViewById<RecyclerView>(R.id.message_list).childCount == 4 }
        current().requireView().findViewById<RecyclerView>(R.id.message_list).getChildAt(1).performClick()
        // The field is filled after the fragment appears, so the wait covers both; asserting the
        // prefill any earlier would read an empty field.
        waitFor { current() is AddMobilePhoneFragment && current().requireView().findViewById<EditText>(R.id.phone_edit_text).text.isNotEmpty() }
        assertEquals("5559876543", current().requireView().findViewById<EditText>(R.id.phone_edit_text).text.toString())
        // Formatted input with parentheses, a space and a dash is submitted as typed; this test
        // checks the opportunity's status, not the stored digits.
        current().requireView().findViewById<EditText>(R.id.phone_edit_text).setText("(555) 222-3333")
        current().requireView().findViewById<android.view.View>(R.id.button_submit).performClick()
        waitFor { current() is AddMobilePhoneSuccessFragment }
        // Matches on the type id inside each opportunity's JSON; first throws if no opportunity
        // has that id.
        val mobile = server.state.user("mtester").opportunities.first { it.getAsJsonObject("Type").get("Id").asString == "ADD_MOBILE_PHONE" }
        assertEquals("Completed", mobile.get("Status").asString)
        current().requireView().findViewById<android.view.View>(R.id.button_done).performClick()
        // Done on the success screen must land on home, not return to the notification center.
        waitFor { current() is HomeFragment }
    }
}
