/*
 * Walks the account activity screen for a signed-in user. It covers the date-grouped rows, the
 * kind filter dialog, and the mark-as-paid selection that opens MarkAsPaidFragment and returns.
 * Each check reads the fragment's adapter rows or its binding, reached through the nav host's
 * primary navigation fragment. The steps depend on their order: the filter drops the deposit
 * before mark-as-paid starts, so the later row positions assume only the March rows remain.
 */
package accountactivity

import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.descendants
import android.view.View
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.accountactivity.MarkAsPaidFragment
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityStatus.PAID_OUT_OF_POCKET
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester"'s FSA (kinds filtered through the filter dialog) has a card transaction and a claim on March 2, 2026 and a deposit on February 14. */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    /**
     * Nullable and assigned inside the test, so stop() runs even when the server was never
     * started.
     */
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
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.account_activity_graph)
        // Looked up again on every call, because the primary navigation fragment changes with each
        // navigation.
        val fragment = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment }
        // Five rows means two date headings plus three items.
        waitFor { (fragment() as? AccountActivityFragment)?.adapter?.rows?.size == 5 }
        val screen = fragment() as AccountActivityFragment
        val adapter = screen.adapter!!
        assertEquals(listOf("[March 2, 2026]", "Springfield Pharmacy", "Eye exam", "[February 14, 2026]", "Payroll deposit"), adapter.shown())
        // Position 1 is the first item under the March heading.
        val row = screen.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // A card transaction counts its approved amount, not the $42.50 charged.
        assertEquals(listOf("Springfield Pharmacy", "Receipt needed", "$40.00"), listOf(R.id.text, R.id.status_text, R.id.amount_text).map { row.findViewById<TextView>(it).text.toString() })

        screen.binding!!.filterButton.performClick()
        // Idling the main looper lets the filter dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val filter = screen.filterDialog!!
        // The next statement clicks each checkbox whose state differs from "checked unless
        // Deposit", so whatever the dialog starts with, only Deposit ends up unchecked.
        assertEquals(listOf("Card transaction", "Claim", "Deposit"), filter.items.map { it.text })
        (filter.dialog!!.window!!.decorView as ViewGroup).descendants.filterIsInstance<CheckBox>()
            .filter { it.isChecked != (it.text != "Deposit") }.forEach { it.performClick() }
        (filter.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With Deposit hidden, the February heading disappears along with its single item.
        assertEquals(listOf("[March 2, 2026]", "Springfield Pharmacy", "Eye exam"), adapter.shown())

        screen.binding!!.markAsPaidButton.performClick()
        // Selection mode adds an instruction heading at the top, shifting every row down by one.
        assertEquals(listOf("[Select the items to mark as paid]", "[March 2, 2026]", "Springfield Pharmacy", "Eye exam"), adapter.shown())
        // Position 3 is now Eye exam: heading 0, date 1, pharmacy 2. The layout pass creates the
        // view holders to find.
        screen.binding!!.recyclerView.run { measure(0, 0); layout(0, 0, 1000, 3000); findViewHolderForAdapterPosition(3)!!.itemView.performClick() }
        // A second tap on the same button confirms the selection and navigates.
        screen.binding!!.markAsPaidButton.performClick()
        waitFor { main.navController.currentDestination?.id == R.id.mark_as_paid_fragment }
        shadowOf(Looper.getMainLooper()).idle()
        val markAsPaid = fragment() as MarkAsPaidFragment
        assertEquals("Eye exam", markAsPaid.requireView().findViewById<TextView>(R.id.items_text).text.toString())

        markAsPaid.requireView().findViewById<View>(R.id.mark_as_paid_button).performClick()
        // Confirming returns to the activity list, where the chosen item must come back with
        // status PAID_OUT_OF_POCKET.
        waitFor { (fragment() as? AccountActivityFragment)?.adapter?.rows?.any { it.item?.description == "Eye exam" && it.item?.status == PAID_OUT_OF_POCKET } == true }
    }
}
