/*
 * Adds a dependent for mtester through the profile screens. The create form is first submitted
 * empty to check the required-field errors in its view model, then filled in, with the
 * relationship picked from a dialog list. The birth date is chosen on a calendar picker, stepping
 * back by year to May 2015. On the accounts step two of the four accounts are ticked, and the
 * saved dependent is read back through the Koin DependentsProvider to check name, phone, account
 * ids, date and state. Each step idles the main looper or waits on the nav destination before
 * touching views.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.profile.viewmodel.DependentEditorError
import app.repository.provider.DependentsProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.view.calendar.DatePickerView
import com.telnodor.fismobile.view.calendar.view.CalendarItemView
import dependents.DependentCreateFragment
import ga.CalendarView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** "mtester" (Morgan Tester, two dependents) adds a dependent from personal information, picking the birth date. */
@RunWith(RobolectricTestRunner::class)
class AddDependentTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * True when the main activity's nav controller is currently at [id].
     */
    private fun at(id: Int) = main.navController.currentDestination?.id == id
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles so the dialog opened by the previous click exists, clicks row [item] of the latest
     * dialog's list with that row's id, then idles so the choice is applied.
     */
    private fun pick(item: Int) {
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(null, item, it.getItemIdAtPosition(item)) }
        idle()
    }

    @Test
    fun newDependentGetsNextFreeIdDigitsOnlyPhoneAndTheChosenAccounts() {
        main.navigate(R.id.profile_graph)
        idle()
        waitFor { main.findViewById<RecyclerView>(R.id.dependents_list).childCount == 2 && main.findViewById<TextView>(R.id.profile_name).text.isNotEmpty() }
        main.findViewById<View>(R.id.add_dependent_button).performClick()
        waitFor { at(R.id.add_dependent_fragment) }
        idle()
        val form = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<DependentCreateFragment>().single()
        val binding = form.binding!!
        // Next with nothing filled yields exactly relationship, birth date and state errors, in
        // that order; name, SSN and phone are not among the error states here.
        binding.addDependentButtonNext.performClick()
        val missing = listOf(DependentEditorError.RELATIONSHIP_EMPTY, DependentEditorError.BIRTH_DATE_EMPTY, DependentEditorError.STATE_EMPTY)
        assertEquals(missing, form.viewModel.errorStates.toList())

        // The spaces test trimming: the saved first name is expected as "Kim".
        binding.firstNameText.setText(" Kim ")
        binding.lastNameText.setText("Tester")
        binding.ssnText.setText("123456789")
        binding.phoneText.setText("5551234567")
        binding.relationship.performClick()
        pick(1)
        // Copying the employee's address supplies the state, checked as "IL" at the end; no state
        // is entered any other way.
        binding.useEmployeeAddressButton.performClick()
        binding.root.findViewById<View>(R.id.add_dependent_birth_date_text).performClick()
        waitFor { at(R.id.dependent_birth_date_fragment) }
        idle()
        // Today's day page; its header opens the year of months, and a tapped month its day page.
        val picker = main.findViewById<DatePickerView>(R.id.date_picker)
        // findViewsWithText matches substrings and ignores case, so only a calendar cell whose
        // text equals [text] is tapped; first throws if none is found.
        val tap = { text: String -> idle(); ArrayList<View>().also { picker.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it is CalendarItemView && it.text == text }.performClick() }
        // The header switches the picker from today's day page to the months of the year.
        picker.findViewById<View>(R.id.header).performClick()
        // Each prev tap goes back one year, so now.year - 2015 taps reach 2015, with an idle
        // before each tap so the previous page change has settled.
        repeat(LocalDate.now().year - 2015) { idle(); picker.findViewById<View>(R.id.prev_button).performClick() }
        tap("May")
        idle()
        // every day of the month shows, a sixth week's too
        val may = picker.allViews.filterIsInstance<CalendarView>().first { it.header.text.toString() == "May 2015" }
        // Blank padding cells are dropped by the empty-text filter, leaving the days 1 to 31 in
        // order.
        assertEquals((1..31).map { "$it" }, (may as ViewGroup).allViews.filterIsInstance<CalendarItemView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
        tap("20")
        waitFor { at(R.id.add_dependent_fragment) }
        idle()
        main.findViewById<View>(R.id.add_dependent_button_next).performClick()
        // The wait needs the accounts step and all four account rows before anything is tapped.
        waitFor { at(R.id.add_dependent_accounts_fragment) && main.findViewById<LinearLayout>(R.id.accounts_list)?.childCount == 4 }

        val accounts = main.findViewById<LinearLayout>(R.id.accounts_list)
        // Rows 0 and 2 are ticked; the saved dependent lists them as one comma-joined entry.
        listOf(0, 2).forEach { accounts.getChildAt(it).performClick() }
        main.findViewById<View>(R.id.submit_button).performClick()
        // Submitting returns to personal information, and the wait needs the list to grow from two
        // dependents to three.
        waitFor { at(R.id.personal_info_fragment) && main.findViewById<RecyclerView>(R.id.dependents_list)?.childCount == 3 }
        val user = Preferences.userInfoStore.get()!!
        // The new dependent is looked up by the id expected next after the two seeded ones.
        val saved = runBlocking { GlobalContext.get().get<DependentsProvider>().details(user.tpaId, user.employerId, user.employeeId, "MTesterD0003") }
        // Checks the trimmed first name, the digits-only phone, the single joined account-id
        // string, the picked date as formatted by DateFormats and the state taken from the
        // employee address.
        assertEquals(listOf("Kim", "5551234567", listOf("1001,1003"), "05/20/2015", "IL"), listOf(saved.firstName, saved.phone, saved.flexAcctIds, util.DateFormats.format(saved.birthDate!!), saved.state))
    }
}
