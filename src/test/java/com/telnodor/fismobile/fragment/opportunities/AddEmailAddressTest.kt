/*
 * Runs the add-e-mail opportunity end to end under Robolectric against a local BenefitsServer.
 * Setup starts the server, sets the app's API URL property to it, signs "mtester" in and launches
 * the main activity. The test then navigates, types, submits and polls the main looper until each
 * screen appears. The stored profile is read back through the Koin EmployeeProvider, and teardown
 * stops Koin and the server so the next test can build its own graph and server.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.user.UserInfo
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest

/** The "Add an e-mail address" opportunity puts the address on the profile and shows the success screen. */
@RunWith(RobolectricTestRunner::class)
class AddEmailAddressTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain
    private lateinit var user: UserInfo

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        user = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Resolves the fragment the nav host in content_container currently shows; either !! throws
     * while the host or its primary fragment is not there yet, and waitFor treats that as false.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls for up to 30 seconds, idling the main looper between tries so posted UI work runs; a
     * throwing condition counts as false while polling, but the final assertTrue calls it
     * unguarded, so one that still throws fails the test with its own exception.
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
    fun savesTheAddressOnTheProfileAndFinishesFromTheSuccessScreen() {
        main.navigate(R.id.opportunity_add_email_address_fragment)
        waitFor { current() is AddEmailAddressFragment }
        // The surrounding spaces test trimming: the profile assertion below expects the address
        // without them.
        current().requireView().findViewById<EditText>(R.id.email_edit_text).setText(" morgan.t@example.com ")
        current().requireView().findViewById<android.view.View>(R.id.submit).performClick()
        waitFor { current() is AddEmailAddressSuccessFragment }
        // Reads the profile through the same provider the app uses, blocking the test thread on
        // the suspend call, so the check is on what was stored rather than on the screen.
        val profile = runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(user.tpaId, user.employerId, user.employeeId, true) }
        assertEquals("morgan.t@example.com", profile.email)
        // The mobile number must be unchanged, so saving the e-mail may not overwrite other
        // profile fields.
        assertEquals("5559876543", profile.mobileNumber)
        current().requireView().findViewById<android.view.View>(R.id.create_account_forward).performClick()
        // The forward button on the success screen finishes the main activity itself.
        assertTrue(main.isFinishing)
    }
}
