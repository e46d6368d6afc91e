/*
 * Runs one contribution flow twice for a signed-in user and checks the results on the account's
 * contributions page and in its account activity. Two lambdas carry the steps: pick opens the date
 * picker, sets a date and asks for the preview, and confirm ticks the acknowledgement, submits and
 * leaves through done. The earliest allowed date comes from the fragment's view model, so it has
 * to load before any date is picked. A date one day before it must be refused with an error dialog
 * while the screen stays where it is.
 */
package com.telnodor.fismobile.fragment.contribution

import accountactivity.AccountActivityFragment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.account.AccountsTest
import com.telnodor.fismobile.fragment.account.AccountAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester" contributes $150, then $75, to HSA 1001 from its CONTRIBUTIONS page, dated from the transfer delay on; the page then lists them. */
@RunWith(RobolectricTestRunner::class)
class MakeContributionTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aDateBeforeTheTransferDelayIsRefusedAndTheContributionIsListedOnThePageAndInTheActivity() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        AccountsTest.openAccount(main, AccountAction.CONTRIBUTIONS)
        // True when the navigation controller is on the given destination.
        val at = { id: Int -> main.navController.currentDestination?.id == id }
        // The fragment on screen is the primary navigation fragment of the content container's
        // child fragment manager, looked up again on each call.
        val fragment = { main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment }
        waitFor { main.findViewById<View?>(R.id.make_contribution_button) != null }
        main.findViewById<View>(R.id.make_contribution_button).performClick()
        // The date bounds load after the screen opens; until they do, there is no earliest date.
        waitFor { (fragment() as? MakeContributionFragment)?.viewModel?.accountDateBounds != null }
        val earliest = (fragment() as MakeContributionFragment).viewModel.accountDateBounds!!.earliestContributionDate!!
        main.findViewById<EditText>(R.id.amount_input).setText("150")

        // DatePicker months are zero-based, hence monthValue - 1; the looper runs after the
        // preview so that any refusal dialog is showing by the time pick returns.
        val pick = { date: LocalDate ->
            main.findViewById<View>(R.id.date_button).performClick()
            waitFor { main.findViewById<View?>(R.id.date_picker) != null }
            main.findViewById<DatePicker>(R.id.date_picker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            main.findViewById<View>(R.id.confirm_button).performClick()
            waitFor { main.findViewById<View?>(R.id.preview_button) != null }
            main.findViewById<View>(R.id.preview_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One day before the earliest date lies outside the bounds, so the preview is refused.
        pick(earliest.minusDays(1))
        assertTrue(at(R.id.make_contribution_fragment))
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the start of the message is checked, since the rest of it carries the bounds.
        assertTrue(error.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Choose a date between"))
        error.dismiss()

        // The submit button stays disabled until the acknowledgement box is ticked.
        val confirm = {
            waitFor { main.findViewById<View?>(R.id.submit_button) != null }
            val submit = main.findViewById<View>(R.id.submit_button)
            assertFalse(submit.isEnabled)
            main.findViewById<CheckBox>(R.id.understand_check_box).performClick()
            submit.performClick()
            waitFor { main.findViewById<View?>(R.id.done_button) != null }
            main.findViewById<View>(R.id.done_button).performClick()
        }
        pick(earliest)
        confirm()
        // Null while the contributions page is not on screen.
        val listed = { main.findViewById<ViewGroup?>(R.id.contributions_container)?.children?.map { it.findViewById<TextView>(R.id.amount_text).text.toString() }?.toList() }
        waitFor { listed() == listOf("$150.00") }

        // a second one is listed after the first, which is listed once
        main.findViewById<View>(R.id.make_contribution_button).performClick()
        // A new contribution screen has its own view model, whose bounds load again.
        waitFor { (fragment() as? MakeContributionFragment)?.viewModel?.accountDateBounds != null }
        main.findViewById<EditText>(R.id.amount_input).setText("75")
        pick(earliest)
        confirm()
        // Waiting for at least two and then asserting exactly two shows that the first
        // contribution is not listed twice.
        waitFor { (listed()?.size ?: 0) >= 2 }
        assertEquals(listOf("$150.00", "$75.00"), listed())

        main.navigate(R.id.account_activity_graph)
        // The activity list loads on its own, so the wait is for a row with the contribution
        // description.
        waitFor { (fragment() as? AccountActivityFragment)?.adapter?.rows?.any { it.item?.description == "Current year contribution" } == true }
        // The first such row carries the first contribution's 150.
        assertEquals(150.0, (fragment() as AccountActivityFragment).adapter!!.rows.first { it.item?.description == "Current year contribution" }.item!!.amounts.total)
    }
}
