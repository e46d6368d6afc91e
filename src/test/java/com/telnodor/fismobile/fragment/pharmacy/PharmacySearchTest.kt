/*
 * Signs jsample in against a local BenefitsServer, opens the pharmacy finder from the side menu
 * and waits for the current preferred pharmacy to show. It then runs a search and taps the second
 * of two results. Three checks follow in turn: the preferred-pharmacy label, the properties of the
 * last analytics event and the pharmacy id in the server's state. Analytics is switched on after
 * the activity is set up and before the finder opens.
 */
package com.telnodor.fismobile.fragment.pharmacy

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.view.sidemenu.SideMenuToolsTest
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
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
import ua.AccountViewModelTest.Companion.waitFor

/** "jsample" finds the pharmacies within 10 miles and picks one as preferred. */
@RunWith(RobolectricTestRunner::class)
class PharmacySearchTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun tappedPharmacyBecomesPreferred() {
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        SideMenuToolsTest.open(main, R.id.find_pharmacy_fragment)
        // Falls back to an empty string while the label is missing, so contains returns false
        // instead of throwing.
        val preferred = { main.findViewById<TextView>(R.id.preferred_pharmacy)?.text?.toString() ?: "" }
        waitFor { preferred().contains("Main Street Pharmacy") }
        main.findViewById<android.view.View>(R.id.search_button).performClick()
        val list = main.findViewById<RecyclerView>(R.id.pharmacies_list)
        // Both the adapter count and the laid-out children must be 2, so getChildAt(1) returns a
        // bound row.
        waitFor { list.adapter?.itemCount == 2 && list.childCount == 2 }
        list.getChildAt(1).performClick()
        waitFor { preferred().contains("Elm Care Pharmacy") }
        // the pharmacy's place goes with the event; no savings known
        assertEquals(mapOf("Control type" to "Selector", "Annual savings" to "null", "Pharmacy geolocation" to "39.78, -89.64"), main.analytics.sessionStore.lastProperties)
        // The server's state holds the chosen pharmacy's id, so the choice was saved and not only
        // shown.
        assertEquals("PH2", server.state.user("jsample").zenvilio().getAsJsonObject("Pharmacy")["Id"].asString)
    }
}
