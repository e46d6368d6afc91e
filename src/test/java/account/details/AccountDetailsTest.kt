/*
 * Robolectric tests of the account details and HSA advance pages, run against a BenefitsServer.
 * JUnit makes a new instance for each test, so each test gets its own server. Each test signs in
 * through SettingsScreensTest.signInRemembered and opens an account with AccountsTest.openAccount.
 * It then polls with waitFor until the views show the loaded data before it checks their text. The
 * helpers read a titled section as "label value" strings, so the checks compare whole formatted
 * lines.
 */
package account.details

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import app.ui.widget.DisplayableFieldView
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.fragment.account.AccountsTest
import com.telnodor.fismobile.fragment.account.AccountAction
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.fragment.transactions.TransactionsFragment
import com.telnodor.fismobile.view.account.TitledSectionView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/**
 * The details and HSA_ADVANCE pages of "mtester"'s HSA 1001 (cash 1520.50, holds 20, investments 80,
 * interval "Q3 2024"; advance limit 1000, 650 left, 350 owed).
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsTest {
    /**
     * Created with each test instance and shut down in stop().
     */
    private val server = BenefitsServer.start(0)

    @Before
    fun device() = SettingsScreensTest.fingerprintDevice(server)

    @After
    fun stop() {
        // Stopping Koin lets the next test's app start Koin again.
        stopKoin()
        server.stop()
    }

    /** Signs mtester in from the launcher and opens the account [pick] on [action]. */
    private fun open(action: AccountAction, pick: (Account) -> Boolean = { it.isHSA }): ActivityMain {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        AccountsTest.openAccount(main, action, pick)
        return main
    }

    /**
     * Null while the section is not in the layout, so waitFor can poll it. Otherwise it gives each
     * DisplayableFieldView child as "label value", e.g. "Holds $20.00".
     */
    private fun ActivityMain.fields(id: Int) = findViewById<TitledSectionView?>(id)?.fieldsContainer?.children
        ?.filterIsInstance<DisplayableFieldView>()?.map { it.field.run { "$label $value" } }?.toList()

    /**
     * Null while the view is absent, so it can be polled as well.
     */
    private fun ActivityMain.text(id: Int) = findViewById<TextView?>(id)?.text?.toString()

    @Test
    fun detailsTotalTheBalanceAndShowTheCurrentIntervalAndConnectedCashSignsOn() {
        val main = open(AccountAction.DETAILS)
        // The label and the year are separate views, so "Q3 2024" shows as "Quarter 3" and "
        // 2024", with a leading space.
        waitFor { main.text(R.id.interval_label) == "Quarter 3" }
        assertEquals(" 2024", main.text(R.id.interval_year))
        // The total is cash plus investments, 1520.50 + 80.00 = 1620.50; the 20.00 of holds is
        // listed but not added.
        assertEquals(listOf("Cash available to spend $1,520.50", "Investment balance $80.00", "Holds $20.00", "Total balance $1,620.50"),
            main.fields(R.id.account_detail_section))
        // Index 3 is the fourth field of the interval section.
        assertEquals("Remaining balance $180.00", main.fields(R.id.interval_details_section)!![3])

        main.findViewById<TextView>(R.id.connected_cash_button).performClick()
        // Idling the main looper runs the work posted by the click, so the dialog exists.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idle again so the activity started by the positive button is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the host of the started intent's URI is checked.
        assertEquals("auth.example", shadowOf(main).nextStartedActivity.data!!.host)
    }

    /** An FSA's coverage period, from the account's flex key. */
    @Test
    fun fsaDetailsListTheCoveragePeriod() {
        // The account is picked by its id, not by its type.
        val main = open(AccountAction.DETAILS) { it.accountId == "1003" }
        waitFor { main.fields(R.id.coverage_period_section)?.any() == true }
        // drop(1) skips the section's first field, so the list starts at the description.
        assertEquals(listOf("Description Medical FSA", "Family election $2,000.00", "Spent $1,154.75", "Remaining balance $845.25"),
            main.fields(R.id.coverage_period_section)!!.drop(1))
    }

    /** The details page's pending transactions are its account's. */
    @Test
    fun pendingTransactionsListThePendingOnesOfTheAccount() {
        val main = open(AccountAction.DETAILS)
        main.findViewById<TextView>(R.id.pending_transactions_button).performClick()
        // A lambda, so each poll looks the page up again through the content container's primary
        // navigation fragment.
        val page = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment as? TransactionsFragment }
        // Only the single pending row is expected, matched by its description.
        waitFor { page()?.adapter?.rows?.map { it.description } == listOf("Capital City Pharmacy") }
        // The opened list belongs to HSA 1001, the account whose details page was shown.
        assertEquals("1001", page()!!.account.accountId)
    }

    /** A Dependent Care account shows the fields its server sends, and its coverage period with no error. */
    @Test
    fun dependentCareDetailsShowTheAccountInfo() {
        val main = open(AccountAction.DETAILS) { it.isDCA }
        // Waits until both sections hold data before checking them.
        waitFor { main.fields(R.id.account_info_section) == listOf("Available balance $300.00") && main.fields(R.id.coverage_period_section)?.any() == true }
        assertEquals("Remaining balance $300.00", main.fields(R.id.coverage_period_section)!!.last())
        // No error dialog fragment appeared while the coverage period loaded.
        assertTrue(main.supportFragmentManager.fragments.none { it is AlertDialogFragment })
    }

    @Test
    fun hsaAdvancePageShowsTheAdvanceAndWhatIsOwed() {
        val main = open(AccountAction.HSA_ADVANCE)
        waitFor { main.text(R.id.description_text) == "City Hospital" }
        // Each child of items_container is a group of text views, so flattening yields label and
        // value in turn.
        assertEquals(listOf("Advance limit", "$1,000.00", "Available to advance", "$650.00"),
            main.findViewById<android.view.ViewGroup>(R.id.items_container).children
                .flatMap { (it as android.view.ViewGroup).children }.map { (it as TextView).text.toString() }.toList())
        // The first outstanding row holds description, date and amount. The 350.00 owed is the
        // 1000.00 limit minus the 650.00 still available.
        val owed = main.findViewById<android.view.ViewGroup>(R.id.outstanding_container).getChildAt(0) as android.view.ViewGroup
        assertEquals(listOf("City Hospital", "02/10/2026", "$350.00"), owed.children.map { (it as TextView).text.toString() }.toList())
    }
}
