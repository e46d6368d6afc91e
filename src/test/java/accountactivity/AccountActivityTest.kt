package accountactivity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.accountactivity.AccountActivityDetailsKt.responsibilityAmount
import app.genericdialog.GenericDialogItem
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.accountactivity.MarkAsPaidFragment
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItemType.CARD_TRANSACTION
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityStatus.PAID_OUT_OF_POCKET
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails
import com.telnodor.fismobile.repository.model.accountactivity.Amounts
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences
import java.util.Date
import ua.AccountViewModelTest.Companion.waitFor

/** AD-8: "mtester"'s FSA (kinds filtered through the filter dialog) has a card transaction and a claim on March 2, 2026 and a deposit on February 14. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    private var server: BenefitsServer? = null

    @After
    fun stop() {
        stopKoin()
        server?.stop()
    }

    /** A row as text: an item's description, or a heading's text in brackets. */
    private fun AccountActivityAdapter.shown() = rows.map { it.item?.description ?: "[${it.text}]" }

    @Test
    fun rowsGroupByDateAndTheItemsChosenToMarkAsPaidAreMarkedPaid() {
        val server = BenefitsServer.start(0).also { server = it }
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(AccountViewModelTest.signIn(server, "mtester", "Winter#2024"))
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.account_activity_graph)
        val fragment = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment }
        waitFor { (fragment() as? AccountActivityFragment)?.adapter?.rows?.size == 5 }
        val screen = fragment() as AccountActivityFragment
        val adapter = screen.adapter!!
        assertEquals(listOf("Springfield Pharmacy", "Eye exam", "[March 2, 2026]", "Payroll deposit", "[February 14, 2026]"), adapter.shown())

        screen.binding!!.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = screen.filterDialog!!
        assertEquals(listOf("Card transaction", "Claim", "Deposit"), filter.items.map { it.text })
        filter.adapter!!.setItems(filter.items.map { it.copy(isSelected = it.text != "Deposit") })
        (filter.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Springfield Pharmacy", "Eye exam", "[March 2, 2026]"), adapter.shown())

        screen.binding!!.markAsPaidButton.performClick()
        assertEquals(listOf("Springfield Pharmacy", "Eye exam", "[March 2, 2026]", "[Select the items to mark as paid]"), adapter.shown())
        adapter.selectedItems.add(adapter.rows[1].item!!)
        screen.binding!!.markAsPaidButton.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.mark_as_paid_fragment }
        shadowOf(Looper.getMainLooper()).idle()
        val markAsPaid = fragment() as MarkAsPaidFragment
        assertEquals("Eye exam", markAsPaid.requireView().findViewById<TextView>(R.id.items_text).text.toString())

        markAsPaid.requireView().findViewById<View>(R.id.mark_as_paid_button).performClick()
        waitFor { (fragment() as? AccountActivityFragment)?.adapter?.rows?.any { it.item?.description == "Eye exam" && it.item?.status == PAID_OUT_OF_POCKET } == true }
    }

    @Test
    fun filtersKeepTheChosenKindsAndCardTransactionsCountTheirApprovedAmount() {
        val day = Date(1_772_452_800_000)
        val card = AccountActivityItem("1", "Pharmacy", CARD_TRANSACTION, typeDesc = "Card transaction", transactionDate = day,
            amounts = Amounts(responsibility = 42.5), transactionDetails = AccountActivityTransactionDetails(approvedAmount = 40.0))
        val claim = AccountActivityItem("2", "Eye exam", typeDesc = "Claim", transactionDate = day, amounts = Amounts(responsibility = 80.0))
        val adapter = AccountActivityAdapter(RuntimeEnvironment.getApplication(), true)
        adapter.rebuildRows { adapter.items = listOf(card, claim); adapter.sections = listOf(GenericDialogItem("Claim")) }
        assertEquals(listOf("Eye exam", "[March 2, 2026]"), adapter.shown())
        assertEquals(listOf(40.0, 80.0), listOf(responsibilityAmount(card), responsibilityAmount(claim)))
    }
}
