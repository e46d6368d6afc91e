/*
 * Drives the TRANSACTIONS page of mtester's HSA, opened from the side menu's
 * investments_accounts_fragment entry. Three lambdas re-evaluate on every call: menu finds the
 * primary navigation fragment inside content_container, page finds the TransactionsFragment among
 * its children, and shown lists the adapter rows' descriptions. The test checks the text of each
 * row, runs a pharmacy search, and then applies the status filter, expecting the search to still
 * hold.
 */
package com.telnodor.fismobile.fragment.transactions

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.descendants
import androidx.appcompat.app.AlertDialog
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.view.sidemenu.SideMenuToolsTest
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

/** The TRANSACTIONS page of "mtester"'s HSA: two pharmacy transactions (approved, pending) and a dental one. */
@RunWith(RobolectricTestRunner::class)
class TransactionsFragmentTest {
    /**
     * One server per test instance, stopped in stop().
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun searchReloadsTheMatchingTransactionsAndTheFilterKeepsTheCheckedStatuses() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The side menu entry must exist before SideMenuToolsTest.open can tap it.
        waitFor { main.binding!!.sideMenu.findViewById<View>(R.id.investments_accounts_fragment) != null }
        SideMenuToolsTest.open(main, R.id.investments_accounts_fragment)
        val menu = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment }
        val page = { menu()?.childFragmentManager?.fragments?.filterIsInstance<TransactionsFragment>()?.firstOrNull() }
        val shown = { page()?.adapter?.rows?.map { it.description } }
        // All three transactions load before anything is searched.
        waitFor { shown()?.size == 3 }
        val transactions = page()!!
        // a balance due is shown first, an FX claim by its claim status and eligible amount, else the status text
        val list = transactions.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertEquals(listOf("Springfield Pharmacy · Approved · $25.00", "Shelbyville Dental · Action required · $15.00", "Capital City Pharmacy · Paid · $0.00"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        transactions.binding!!.searchInput.setText("pharmacy")
        transactions.binding!!.searchButton.performClick()
        // The search reloads only the descriptions matching "pharmacy", in the same order.
        waitFor { shown() == listOf("Springfield Pharmacy", "Capital City Pharmacy") }
        // The presenter keeps the query, and the filter applied below must respect it.
        assertEquals("pharmacy", transactions.getPresenter()!!.query)

        transactions.binding!!.filterButton.performClick()
        // Runs the posted work so the filter dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val filter = transactions.filterDialog!!
        // The loop below clicks only the boxes whose state differs from "checked exactly when
        // Pending": a checked Approved box is clicked off and an unchecked Pending box is clicked
        // on.
        assertEquals(listOf("Approved", "Pending"), filter.items.map { it.text })
        (filter.dialog!!.window!!.decorView as ViewGroup).descendants.filterIsInstance<CheckBox>()
            .filter { it.isChecked != (it.text == "Pending") }.forEach { it.performClick() }
        (filter.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With the query still "pharmacy" and only Pending checked, one row remains.
        waitFor { shown() == listOf("Capital City Pharmacy") }
    }

}
