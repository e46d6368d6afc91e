/*
 * Checks the account menu of a user with one investment account. @Before signs in, opens
 * investments_accounts_fragment and waits until the app moves on to account_menu_fragment; both
 * tests start from there. The menu getter reads the current AccountMenuFragment from the
 * navigation host, and the tests check its menuActions order, the holdings list, the Devenir link
 * and Back.
 */
package com.telnodor.fismobile.fragment.account

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.account.AccountAction.*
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
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester" has one Devenir HSA (1001: auto-pay on, high yield and HSA advance offered, holdings 10/50/20, trust account T1). */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.investments_accounts_fragment)
        // Asking for the investments screen lands on the account menu, because the user has only
        // one investment account.
        waitFor { main.navController.currentDestination?.id == R.id.account_menu_fragment }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * A getter, not a stored value, so each read finds the fragment that is shown at that moment.
     */
    private val menu get() = main.supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment as AccountMenuFragment

    @Test
    fun theOnlyInvestmentAccountOpensOnItsSortedHoldingsAndDevenirSignOn() {
        // The menu offers every action in this order, with BACK last.
        assertEquals(listOf(DETAILS, CONTRIBUTIONS, INVESTMENTS, TRANSACTIONS, PREFERENCES, HIGH_YIELD, HSA_ADVANCE, BACK), menu.menuActions)
        assertEquals("Investments", main.findViewById<TextView>(R.id.accounts_fragment_title).text.toString())
        val rows = { main.findViewById<LinearLayout>(R.id.investments_list) }
        // Holdings load asynchronously, so the test waits for all three rows.
        waitFor { rows().childCount == 3 }
        // Rows are sorted by value, largest first: 50, then 20, then 10.
        assertEquals(listOf("Total Market Fund: $50.00", "Target Date 2050: $20.00", "Bond Index Fund: $10.00"),
            (0 until 3).map { (rows().getChildAt(it) as TextView).text.toString() })

        main.findViewById<android.view.View>(R.id.devenir_button).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val url = shadowOf(main).nextStartedActivity.data!!
        // The started URL's host and its account query parameter carry the trust account T1.
        assertEquals(listOf("devenir.example", "T1"), listOf(url.host, url.getQueryParameter("account")))
    }

    @Test
    fun backInTheExpandedMenuReturnsToTheAccounts() {
        assertEquals("Account menu", main.findViewById<TextView>(R.id.hamburger_icon).text.toString())
        main.findViewById<android.view.View>(R.id.hamburger_icon).performClick()
        val list = main.findViewById<RecyclerView>(R.id.account_details_menu_list)
        // RecyclerView binds its children only during layout, so a measure and layout pass is
        // needed before view holders exist.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // BACK's position is taken from menuActions, so the tap follows any change in menu order.
        list.findViewHolderForAdapterPosition(menu.menuActions.indexOf(BACK))!!.itemView.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.accounts_fragment }
    }

}
