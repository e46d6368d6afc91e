/*
 * Checks the location step for a signed-in user, reached from find care's covered-locations search
 * and as an onboarding step. Each test starts a BenefitsServer, points API_URL_PROPERTY at it and
 * signs in before any Activity is built. searchCoveredLocations is the shared path through find
 * care. The assertions read the server's stored state, such as the user's TrackLocation value and
 * pending onboarding steps, so they check what the app sent rather than only what it shows.
 */
package com.telnodor.fismobile.fragment

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.care.FindCareTest
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** The location step for "jsample", from find care and as an onboarding step. */
@RunWith(RobolectricTestRunner::class)
class FindLocationTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun signIn() {
        // Set before signing in, so the address is in place before sign-in and the Activity start.
        System.setProperty(API_URL_PROPERTY, server.url())
        signInJsample(server)
    }

    @After
    fun stop() {
        // stopKoin clears the global Koin context that the Activity started, so the next test can
        // start a fresh one.
        stopKoin()
        server.stop()
    }

    /** Find care's covered locations, then Search. */
    private fun searchCoveredLocations(): ActivityMain {
        // Each waitFor is needed because navigation and fragment views appear after posted work
        // runs, not right after the call that starts them.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.find_care_graph)
        waitFor { main.findViewById<View>(R.id.covered_locations_button) != null }
        main.findViewById<View>(R.id.covered_locations_button).performClick()
        waitFor { main.findViewById<View>(R.id.search_button) != null }
        main.findViewById<View>(R.id.search_button).performClick()
        return main
    }

    /**
     * Reads the value stored on the server, so the tests assert what was saved.
     */
    private fun trackLocation() = server.state.user("jsample").zenvilio()["TrackLocation"].asBoolean

    @Test
    fun findCareAsksForTheLocationThenAllowAlwaysIsSavedAndHomeShown() {
        val main = searchCoveredLocations()
        // No location permission is granted in this test, so Search must have asked for it with
        // request code 802.
        assertEquals(802, shadowOf(main).lastRequestedPermission.requestCode)
        main.findViewById<View>(R.id.selected_option_allow_always).performClick()
        main.findViewById<View>(R.id.button_submit_option).performClick()
        // The save happens asynchronously; reaching home_fragment marks that the submit finished.
        waitFor { main.navController.currentDestination?.id == R.id.home_fragment }
        assertEquals(true, trackLocation())
    }

    @Test
    fun coveredLocationsAreListedNearestFirstWithDirectionsAndPhones() {
        // the device: location allowed, last fixed in Chatham
        val app = RuntimeEnvironment.getApplication()
        // With fine location granted and a last fix simulated, Search does not ask for permission
        // and has a position to sort by.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.676
            longitude = -89.703
        })
        val main = searchCoveredLocations()
        val list = main.findViewById<RecyclerView>(R.id.locations_list)
        // The list fills only after the server answers.
        waitFor { list.childCount > 0 }
        // The nearer of the two locations is listed first.
        assertEquals(listOf("2 Lake Rd, Chatham, IL", "15 Oak St, Springfield, IL"),
            (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.address).text.toString() })
        list.getChildAt(0).findViewById<View>(R.id.direction).performClick()
        // Tapping directions opens a confirmation dialog; the positive answer and the idle loop
        // let the maps Intent start.
        FindCareTest.answer(AlertDialog.BUTTON_POSITIVE)
        ShadowLooper.idleMainLooper()
        // The address reaches the started Intent as its destination query parameter.
        assertEquals("2 Lake Rd, Chatham, IL", shadowOf(main).nextStartedActivity.data!!.getQueryParameter("destination"))
        list.getChildAt(0).findViewById<RecyclerView>(R.id.phones_rw).getChildAt(0).performClick()
        // The first phone of the first location starts a tel: URI made from its digits.
        assertEquals("tel:5550103031", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun onboardingStepSendsOnlyWhenDeviceOnAndEnds() {
        // Leaves only this onboarding step pending, so opening ActivityMain leads to onboarding.
        server.state.user("jsample").onboardingSteps = mutableListOf("EnableLocationTracking")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Robolectric records started Activities without creating them, so the onboarding screen
        // is built from the captured Intent.
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The optional link becomes visible once the step's screen is ready for input.
        waitFor { onboarding.findViewById<View>(R.id.optional_link)?.visibility == View.VISIBLE }
        onboarding.findViewById<View>(R.id.button_submit_option).performClick()
        waitFor { onboarding.isFinishing }
        // Submitting without turning device location on leaves TrackLocation false on the server,
        // yet the step is still removed from the pending list.
        assertEquals(false, trackLocation())
        assertEquals(emptyList<String>(), server.state.user("jsample").onboardingSteps)
    }
}
