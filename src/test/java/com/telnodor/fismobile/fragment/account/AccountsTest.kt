/*
 * Drives the accounts screen the way a user does, from the bottom menu. Rows are looked up in
 * whichever AccountFilterFragment is resumed inside AccountsFragment, and each lookup forces a
 * layout so children exist. One test checks filter counts, row expansion with its analytics
 * events, and opening an account's menu; the other checks the store frame. The companion's
 * openAccount repeats the row-then-menu path for other tests and stops early for DETAILS.
 */
package com.telnodor.fismobile.fragment.account

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import account.details.AccountFilterFragment
import account.details.AccountsAdapter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import com.telnodor.fismobile.repository.model.account.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The accounts screen from the bottom menu, for "mtester". */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aTappedRowShowsItsActionsAndLogsItThenOpensTheAccountOnTheChosenPage() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // the user accepted analytics on the landing screen
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.accounts_fragment }
        // Several filter pages can exist at once; only the resumed one is on screen.
        val page = { (main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment as? AccountsFragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<AccountFilterFragment>()?.firstOrNull { it.isResumed } }
        // Lays out the list on every call and returns its first row, or null while the list is
        // empty or not yet attached.
        val row = { page()?.view?.findViewById<RecyclerView>(R.id.account_items_list)?.run { measure(0, 0); layout(0, 0, 1000, 3000); getChildAt(0) as? LinearLayout } }
        waitFor { row() != null }
        // the inactive FSA is listed under All only
        val counts = { (main.screen() as AccountsFragment).childFragmentManager.fragments.filterIsInstance<AccountFilterFragment>()
            .associate { it.requireArguments().getSerializable("FILTER_TYPE") to it.view?.findViewById<RecyclerView>(R.id.account_items_list)?.adapter?.itemCount } }
        // ALL holds 4 accounts and CURRENT holds 3: the inactive FSA counts only under ALL.
        waitFor { counts() == mapOf(AccountsFilterType.ALL to 4, AccountsFilterType.CURRENT to 3) }

        row()!!.performClick()
        // The first tap logs "Expand account" and shows the row's third child, its action panel;
        // the second tap logs "Collapse account" and hides it.
        assertEquals(listOf("Expand account", View.VISIBLE), listOf(main.analytics.sessionStore.lastEventName, row()!!.getChildAt(2).visibility))
        row()!!.performClick()
        assertEquals(listOf("Collapse account", View.GONE), listOf(main.analytics.sessionStore.lastEventName, row()!!.getChildAt(2).visibility))
        row()!!.performClick()
        (row()!!.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        // The panel's second button opens the account menu.
        waitFor { main.navController.currentDestination?.id == R.id.account_menu_fragment }
    }

    /** "jsample" (partner 005, both stores on) sees the store menu over the accounts. */
    @Test
    fun theStoreMenuShowsForAPartnerStoreUser() {
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.accounts_graph).performClick()
        // Passes once accounts_frame exists and is visible; findViewById may return null before
        // then.
        waitFor { main.findViewById<View?>(R.id.accounts_frame)?.visibility == View.VISIBLE }
    }

    companion object {
        /**
         * The fragment the navigation host in content_container currently shows.
         */
        private fun ActivityMain.screen() = supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment

        /** Opens the signed-in user's account ([pick], the HSA by default) as a user does: bottom menu Accounts, its row's Details, then [action] in its menu. */
        fun openAccount(main: ActivityMain, action: AccountAction, pick: (Account) -> Boolean = { it.isHSA }) {
            main.findViewById<View>(R.id.accounts_graph).performClick()
            // Lays out the resumed page's list to 3000 pixels tall, so every row has a child view
            // whose index matches its adapter position.
            val list = { (main.screen() as? AccountsFragment)?.childFragmentManager?.fragments?.filterIsInstance<AccountFilterFragment>()
                ?.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.account_items_list)?.apply { measure(0, 0); layout(0, 0, 1000, 3000) } }
            waitFor { (list()?.childCount ?: 0) > 0 }
            // indexOfFirst returns -1 if no account matches pick, and then getChildAt returns null
            // and the call fails.
            val index = (list()!!.adapter as AccountsAdapter).items.indexOfFirst { pick(it.account) }
            list()!!.getChildAt(index).performClick()
            ((list()!!.getChildAt(index) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()
            waitFor { main.screen() is AccountMenuFragment }
            // Details is where the account menu opens, so no menu tap is needed.
            if (action == AccountAction.DETAILS) return
            main.findViewById<View>(R.id.hamburger_icon).performClick()
            val menu = main.findViewById<RecyclerView>(R.id.account_details_menu_list).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            // The action's row is found by its index in menuActions, after a layout pass creates
            // the view holders.
            menu.findViewHolderForAdapterPosition((main.screen() as AccountMenuFragment).menuActions.indexOf(action))!!.itemView.performClick()
        }
    }
}
