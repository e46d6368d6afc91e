/*
 * Follows a drug search for a signed-in user from a typed alias to the drug screen, its savings
 * offers and a change of pharmacy. The API property is pointed at the local server before sign-in,
 * and each step clicks and then waits for a view of the next screen. The savings screen is checked
 * for its highlighted hint, and the offer's price is expected to change with the pharmacy.
 */
package com.telnodor.fismobile.fragment.drugs

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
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
import ua.AccountViewModelTest.Companion.waitFor

/** Typing a brand alias finds the drug, which the search screen then shows, then its savings options. */
@RunWith(RobolectricTestRunner::class)
class DrugSearchTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aliasFindsTheDrug() {
        System.setProperty(API_URL_PROPERTY, server.url())
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.drug_search_graph)
        waitFor { main.findViewById<Button>(R.id.drug_button) != null }
        main.findViewById<Button>(R.id.drug_button).performClick()
        waitFor { main.findViewById<EditText>(R.id.query_input) != null }
        // Part of a brand alias rather than the generic name that the screen then shows.
        main.findViewById<EditText>(R.id.query_input).setText("lipi")
        val list = { main.findViewById<RecyclerView>(R.id.drugs_list) }
        // Both counts are checked: one result in the adapter, and its row attached so it can be
        // clicked.
        waitFor { list()?.adapter?.itemCount == 1 && list().childCount == 1 }
        list().getChildAt(0).performClick()
        waitFor { main.findViewById<Button>(R.id.drug_button)?.text == "Atorvastatin" }
        // Its savings: the prices within jsample's 10 miles, cheapest first; the pharmacy can be changed
        main.findViewById<Button>(R.id.savings_button).performClick()
        val offers = { main.findViewById<RecyclerView>(R.id.offers_list) }
        waitFor { offers()?.childCount == 2 }
        val hint = main.findViewById<TextView>(R.id.help_text).text as Spanned
        // The colour span that starts at the first character ends where the helpful_hint string
        // ends, so only that prefix is coloured.
        assertEquals(main.getString(R.string.helpful_hint).length, hint.getSpanEnd(hint.getSpans(0, 1, ForegroundColorSpan::class.java)[0]))
        // The first offer, the cheapest one.
        offers().getChildAt(0).performClick()
        val text = { id: Int -> main.findViewById<TextView>(id)?.text.toString() }
        waitFor { text(R.id.price_text) == "$17.50 with the savings card" }
        assertEquals("Elm Care Pharmacy", text(R.id.pharmacy_name))
        main.findViewById<Button>(R.id.change_pharmacy_button).performClick()
        waitFor { main.findViewById<Button>(R.id.search_button) != null }
        // A pharmacy search by name, matching a single pharmacy.
        main.findViewById<EditText>(R.id.name_input).setText("main")
        main.findViewById<Button>(R.id.search_button).performClick()
        waitFor { main.findViewById<RecyclerView>(R.id.pharmacies_list).childCount == 1 }
        main.findViewById<RecyclerView>(R.id.pharmacies_list).getChildAt(0).performClick()
        // The new pharmacy's own price replaces the first one.
        waitFor { text(R.id.price_text) == "$24.00 with the savings card" && text(R.id.pharmacy_name) == "Main Street Pharmacy" }
    }
}
