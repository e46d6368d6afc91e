/*
 * Drives Find Care searches through the side menu and checks the provider names shown, the
 * analytics events, the clipboard and map intents, and a chosen insurance plan. The companion's
 * search opens Find Care when it is given a care type, picks a specialty or procedure by query,
 * fills in the ZIP and distance, and waits for the results screen. openDetails and answer build on
 * it and are shared with other tests. A later search with a null care type or query keeps what the
 * form already holds. Each test signs in first and stops Koin and the server afterwards.
 */
package com.telnodor.fismobile.fragment.care

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.view.sidemenu.SideMenuToolsTest
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** Find care for "jsample" among the stand-in's providers around Springfield (ZIP 62701). */
@RunWith(RobolectricTestRunner::class)
class FindCareTest {
    private val server = BenefitsServer.start(0)
    private lateinit var main: ActivityMain

    @Before
    fun open() {
        // Sign-in comes before the activity is built, so the activity starts signed in.
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun specialistsWithinTheDistance() {
        search(main, "Specialist", "card", "62701", "10")
        waitFor { names(main) == listOf("Dr. Ana Reyes") }
        // analytics not accepted: nothing is sent; accepted, the search goes with the patient's age
        assertEquals(null, main.analytics.sessionStore.lastEventName)
        // Analytics consent is read from this preference; setting it after the first search makes
        // the second search send an event.
        main.getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        // Back to the search form, where the specialty chosen before stays selected, so only the
        // ZIP and distance are passed.
        main.onBackPressed()
        search(main, null, null, "62701", "25")
        // At 25 miles a second specialist falls within range.
        waitFor { names(main) == listOf("Dr. Ana Reyes", "Dr. Ben Cole") }
        // jsample, born 1984-06-15: a year less while this year's birthday is ahead
        val now = Calendar.getInstance()
        // GregorianCalendar months are zero-based, so 5 is June. For example, a run in year Y on a
        // day of the year before that birthday expects Y − 1984 − 1.
        val age = now.get(Calendar.YEAR) - 1984 - (if (now.get(Calendar.DAY_OF_YEAR) < GregorianCalendar(1984, 5, 15).get(Calendar.DAY_OF_YEAR)) 1 else 0)
        // Patient age is sent as a string, hence the interpolation.
        assertEquals(mapOf("Control type" to "Search", "Type of care" to "Specialist", "Specialty" to "207RC0000X", "Patient age" to "$age",
            "Patient gender" to "FEMALE"), main.analytics.sessionStore.lastProperties)
        // Clear shows the 10 miles the next search goes with
        main.onBackPressed()
        waitFor { main.findViewById<View>(R.id.clear_button) != null }
        main.findViewById<View>(R.id.clear_button).performClick()
        // Clear resets the distance spinner to 10 miles.
        waitFor { main.findViewById<Spinner>(R.id.distance).selectedItem == "10" }
        main.findViewById<View>(R.id.search_button).performClick()
        // Back to one name, as in the first 10-mile search.
        waitFor { main.navController.currentDestination?.id == R.id.provider_search_results_fragment && names(main) == listOf("Dr. Ana Reyes") }
    }

    @Test
    fun checkUpLocationsAndAnUnknownZipOpensEmptyResults() {
        search(main, "Check-up", null, "62701", "5")
        waitFor { names(main) == listOf("Springfield Family Clinic") }
        main.onBackPressed()
        // The check-up type stays on the form; a ZIP with no providers still opens the results
        // screen, with no rows.
        search(main, null, null, "99999", "5")
        waitFor { names(main) == listOf<String>() }
    }

    @Test
    fun costFilterLeavesOutDearerProviders() {
        search(main, "Procedure", "electro", "62701", "25")
        // Setting the text filters the list shown; at 100 only one provider is left.
        main.findViewById<TextView>(R.id.cost_filter).text = "100"
        waitFor { names(main) == listOf("Dr. Ben Cole") }
        main.findViewById<TextView>(R.id.cost_filter).text = "50"
        // At 50 no provider is left and the empty view shows.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun copyAnAddressOfTheProviderOrOpenItInMaps() {
        openDetails(main)
        main.findViewById<View>(R.id.address).performClick()
        // The negative answer of the address dialog copies the address.
        answer(AlertDialog.BUTTON_NEGATIVE)
        waitFor { main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Address copied" }
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("800 N Rutledge St, Springfield, IL", clip.getItemAt(0).text)

        main.findViewById<View>(R.id.address).performClick()
        // The first positive answer opens a second dialog, and its positive answer starts the map
        // activity.
        answer(AlertDialog.BUTTON_POSITIVE)
        answer(AlertDialog.BUTTON_POSITIVE)
        // The activity is started from posted work, so the looper runs before the started intent
        // is read.
        ShadowLooper.idleMainLooper()
        val map = shadowOf(main).nextStartedActivity.data!!
        // The destination is the same address that was copied, carried as a query parameter.
        assertEquals(listOf("maps.google.com", "800 N Rutledge St, Springfield, IL"), listOf(map.host, map.getQueryParameter("destination")))
    }

    @Test
    fun chosenPlanNarrowsTheNextSearch() {
        SideMenuToolsTest.open(main, R.id.find_care_graph)
        waitFor { main.findViewById<View>(R.id.insurance_carrier_button) != null }
        main.findViewById<View>(R.id.insurance_carrier_button).performClick()
        // Carrier rows before any filtering.
        waitFor { rows(main) == listOf("Acme", "Best") }
        main.findViewById<TextView>(R.id.search_input).text = "be"
        // The search text filters carriers by name; "be" keeps only one.
        waitFor { rows(main) == listOf("Best") }
        // Cleared so both carriers show again for the pick.
        main.findViewById<TextView>(R.id.search_input).text = ""
        // Picking a carrier shows its plans in the same list, from which the plan is then picked.
        pick(main, "Acme")
        pick(main, "Acme Silver")
        waitFor { main.findViewById<View>(R.id.confirm_button) != null }
        main.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { main.findViewById<View>(R.id.done_button)?.visibility == View.VISIBLE }
        // Read from the server's stored user, so the choice is checked as saved and not just as
        // shown.
        assertEquals("IN2", server.state.user("jsample").zenvilio().getAsJsonObject("Insurance")["Uuid"].asString)
        main.findViewById<View>(R.id.done_button).performClick()
        search(main, "Specialist", "card", "62701", "25")
        // With no plan, a 25-mile search found two specialists; with the plan saved, the same
        // search finds only one.
        waitFor { names(main) == listOf("Dr. Ana Reyes") }
    }

    /**
     * Null while the carrier list is not on screen, which the waits treat as not yet ready.
     */
    private fun rows(main: ActivityMain) = main.findViewById<RecyclerView>(R.id.carriers_list)?.let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    private fun pick(main: ActivityMain, row: String) {
        // Waits until the row is attached, because first throws if no child matches.
        waitFor { rows(main)?.contains(row) == true }
        val list = main.findViewById<RecyclerView>(R.id.carriers_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == row }.performClick()
    }

    companion object {
        /** The address's dialog, answered with [button]. */
        fun answer(button: Int) {
            // Runs posted work so a dialog requested by the click exists before the wait.
            ShadowLooper.idleMainLooper()
            waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        }

        /**
         * Looked up on each call, since the results screen can be recreated between searches.
         */
        private fun list(main: ActivityMain) = main.findViewById<RecyclerView>(R.id.providers_list)

        /**
         * Only the attached rows are read.
         */
        fun names(main: ActivityMain) = (0 until list(main).childCount).map {
            list(main).getChildAt(it).findViewById<TextView>(R.id.provider_name).text.toString()
        }

        /** Find Care, then [careType] (and a specialty or procedure found by [query]), ZIP and distance, then search. */
        fun search(main: ActivityMain, careType: String?, query: String?, zip: String, distance: String) {
            // A null care type skips the side menu and keeps the care type already on the form.
            if (careType != null) {
                SideMenuToolsTest.open(main, R.id.find_care_graph)
                waitFor { main.findViewById<ViewGroup>(R.id.care_types) != null }
                val types = main.findViewById<ViewGroup>(R.id.care_types)
                (0 until types.childCount).map { types.getChildAt(it) as TextView }.first { it.text == careType }.performClick()
                waitFor { main.findViewById<View>(R.id.care_type) != null }
            }
            if (query != null) {
                main.findViewById<View>(R.id.care_type).performClick()
                waitFor { main.findViewById<TextView>(R.id.query_input) != null }
                main.findViewById<TextView>(R.id.query_input).text = query
                // The query has to narrow the results to a single row before that row is picked.
                waitFor { main.findViewById<RecyclerView>(R.id.results_list).childCount == 1 }
                main.findViewById<RecyclerView>(R.id.results_list).getChildAt(0).performClick()
            }
            waitFor { main.findViewById<View>(R.id.search_button) != null }
            main.findViewById<TextView>(R.id.search_input).text = zip
            val spinner = main.findViewById<Spinner>(R.id.distance)
            // The spinner holds the care_distance_list strings, so the distance is found by its
            // text.
            spinner.setSelection(main.resources.getStringArray(R.array.care_distance_list).indexOf(distance))
            // The selection is applied through the spinner, so the test waits until it shows.
            waitFor { spinner.selectedItem == distance }
            main.findViewById<View>(R.id.search_button).performClick()
            waitFor { main.navController.currentDestination?.id == R.id.provider_search_results_fragment }
        }

        /** The nearest cardiologist's details. */
        fun openDetails(main: ActivityMain) {
            search(main, "Specialist", "card", "62701", "10")
            // The first result of a 10-mile search is the nearest provider.
            list(main).getChildAt(0).performClick()
            // The all-insurances button marks the details screen as shown.
            waitFor { main.findViewById<View>(R.id.all_insurances_button) != null }
        }
    }
}
