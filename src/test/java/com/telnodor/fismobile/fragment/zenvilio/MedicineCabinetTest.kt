/*
 * Exercises jsample's medicine cabinet. Before each test the user is signed in through
 * LoginProvider (analyze, then the security challenge, then signIn), and ActivityMain opens
 * medicine_cabinet_graph and waits for the two prescriptions. Tests act on the screens and check
 * the result in the server's own data through cabinet: deleting a prescription, adding a generic
 * one along with its analytics properties, sending the radius only when it changes, and what the
 * add form sends for bad or missing input. pickMetformin and pickRadius are the shared steps for
 * the drug search and the radius dialog.
 */
package com.telnodor.fismobile.fragment.zenvilio

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.answered
import ua.AccountViewModelTest.Companion.waitFor

/** The medicine cabinet of "jsample" (two prescriptions, radius 10) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MedicineCabinetTest {
    private lateinit var server: BenefitsServer
    /**
     * Both are assigned in open before each test.
     */
    private lateinit var main: ActivityMain

    @Before
    fun open() {
        server = BenefitsServer.start(0)
        // Signing in happens before the activity is built, so the activity starts with a signed-in
        // user.
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.medicine_cabinet_graph)
        // The list holds both prescriptions before any test runs.
        waitFor { rows?.adapter?.itemCount == 2 }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Null while the list view is not on screen.
     */
    private val rows: RecyclerView? get() = main.findViewById(R.id.prescriptions_list)
    /**
     * The server's JSON for the user, read live, so the assertions see what the app sent.
     */
    private val cabinet get() = server.state.user("jsample").zenvilio()

    private fun click(id: Int) = main.findViewById<android.view.View>(id).performClick()

    @Test
    fun openPrescriptionThenDeleteIt() {
        // The first row opens its prescription's details.
        rows!!.getChildAt(0).performClick()
        waitFor { main.findViewById<android.view.View>(R.id.delete_button) != null }
        assertEquals("Atorvastatin", main.findViewById<TextView>(R.id.drug_name).text.toString())
        click(R.id.delete_button)
        // Back on the list with one row left; on the server the remaining prescription is P2.
        waitFor { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && rows?.adapter?.itemCount == 1 }
        assertEquals("P2", cabinet.getAsJsonArray("Prescriptions")[0].asJsonObject["Id"].asString)
    }

    @Test
    fun addGenericPrescription() {
        // Turns on ANALYTICS_ENABLED in APPSETTINGS before the flow, and the analytics properties
        // of the submit are then checked at the end.
        main.getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        click(R.id.add_button)
        waitFor { main.findViewById<android.view.View>(R.id.submit_button) != null }
        pickMetformin()
        main.findViewById<TextView>(R.id.price_input).text = "12.5"
        main.findViewById<TextView>(R.id.days_input).text = "30"
        // Switching to generic makes the added drug's BrandOrGeneric "Generic".
        click(R.id.generic_switch)
        click(R.id.submit_button)
        waitFor { main.navController.currentDestination?.id == R.id.medicine_cabinet_fragment && rows?.adapter?.itemCount == 3 }
        // The new prescription is appended after the two existing ones, at index 2.
        val added = cabinet.getAsJsonArray("Prescriptions")[2].asJsonObject
        assertEquals(listOf(12.5, 30, "Generic"), listOf(added["Copay"].asDouble, added["DaysSupply"].asInt, added["Drug"].asJsonObject["BrandOrGeneric"].asString))
        // The submit records exactly these four properties, including the drug's NDC.
        assertEquals(mapOf("Control type" to "Button", "Price" to "12.5", "NDC" to "0093-1048", "Days prescription lasts" to "30"), main.analytics.sessionStore.lastProperties)
    }

    /** The drug line opens the drug search, whose pick (Metformin, a generic) comes back to the form. */
    private fun pickMetformin() {
        // Tapping the drug name opens the drug step, and drug_button opens the search.
        click(R.id.drug_name)
        waitFor { main.findViewById<android.view.View>(R.id.drug_button) != null }
        click(R.id.drug_button)
        waitFor { main.findViewById<TextView>(R.id.query_input) != null }
        main.findViewById<TextView>(R.id.query_input).text = "glucophage"
        // The query returns exactly one drug, whose row is clicked.
        waitFor { main.findViewById<RecyclerView>(R.id.drugs_list)?.childCount == 1 }
        main.findViewById<RecyclerView>(R.id.drugs_list).getChildAt(0).performClick()
        // The form is back once price_input exists again, with the picked drug's name shown.
        waitFor { main.findViewById<TextView>(R.id.price_input) != null }
        assertEquals("Metformin", main.findViewById<TextView>(R.id.drug_name).text.toString())
    }

    @Test
    fun radiusIsSentOnlyWhenChanged() {
        // The first pick of 25 differs from jsample's radius of 10, so it is sent.
        pickRadius("25")
        waitFor { cabinet["Radius"].asInt == 25 }
        // Overwrites the server's value, so a second send of 25 would show up.
        cabinet.addProperty("Radius", 99)
        pickRadius("25")
        waitFor { answered() }
        // Picking the same 25 again sends nothing, so the overwritten 99 stays.
        assertEquals(99, cabinet["Radius"].asInt)
    }

    /** Taps the radius button and picks [miles] in its list dialog. */
    private fun pickRadius(miles: String) {
        click(R.id.radius_button)
        // The index of [miles] in distance_list; it is -1 when the value is not in the array.
        val item = main.resources.getStringArray(R.array.distance_list).indexOf(miles)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, item, it.getItemIdAtPosition(item)) }
    }

    @Test
    fun formRules() {
        click(R.id.add_button)
        waitFor { main.findViewById<android.view.View>(R.id.submit_button) != null }
        // A price with a non-numeric days value and no drug picked.
        main.findViewById<TextView>(R.id.price_input).text = "5"
        main.findViewById<TextView>(R.id.days_input).text = "abc"
        click(R.id.submit_button)
        waitFor { answered() }
        // Submit without a drug adds nothing on the server.
        assertEquals(2, cabinet.getAsJsonArray("Prescriptions").size())
        pickMetformin()
        click(R.id.submit_button)
        // Once a drug is picked, submit goes through with the same form values.
        waitFor { rows?.adapter?.itemCount == 3 }
        val added = cabinet.getAsJsonArray("Prescriptions")[2].asJsonObject
        // The unparsable days value is sent as 0, and with the switch untouched the drug is sent
        // as "Brand".
        assertEquals(listOf(0, "Brand"), listOf(added["DaysSupply"].asInt, added["Drug"].asJsonObject["BrandOrGeneric"].asString))
    }

    companion object {
        /** Points the app at [server] and signs in "jsample" (security challenge first), as the stand-in asks of that user. */
        fun signInJsample(server: BenefitsServer) = runBlocking {
            // runBlocking waits for every suspend call in turn, so the session exists before the
            // caller builds the activity.
            System.setProperty(API_URL_PROPERTY, server.url())
            AndroidKeyStoreProvider.install()
            // Takes the app's LoginProvider from the global Koin context.
            val login = GlobalContext.get().get<LoginProvider>()
            login.analyze("jsample", AnalyzeParams("LOGIN", "TPA01", null, null))
            // Pairs the server's questions, in order, with the two answers; zip stops at the
            // shorter list.
            login.challenge(server.state.user("jsample").questions().zip(listOf("Biscuit", "Springfield")) { q, a ->
                QuestionAnswerPair(Question(q.questionId(), q.content()), Question(q.questionId(), a))
            })
            // The password sign-in comes last, after the challenge has been answered.
            login.signIn("jsample", "Summer#2024")
        }
    }
}
