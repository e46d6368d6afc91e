/*
 * Exercises the profile area of ActivityMain: the profile menu, personal information with its
 * dependents and HSA contribution accounts, the reimbursement picker, dependent editing, and
 * dialogs that face an activity recreation. Each test signs in directly and builds the activity
 * through an ActivityController kept in a field, so a test can recreate it. Most tests start by
 * navigating straight to a graph or destination rather than tapping from home. Results are checked
 * in the UI or read back through Koin-provided providers, and stop shuts down Koin and the server
 * after each test.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import kotlinx.coroutines.runBlocking
import app.repository.provider.CardProvider
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.fragment.app.DialogFragment
import dialog.AlertDialogFragment
import dialogs.PairSelectionDialog
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences
import ua.AccountViewModelTest.Companion.waitFor

/** Profile and dependents (PR-*) for the signed-in "mtester", who has two dependents. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain
    /**
     * Kept so a test can recreate the activity. main must then be read again from the controller,
     * because the old instance is destroyed.
     */
    private lateinit var controller: ActivityController<ActivityMain>

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        // The returned info is not kept; later lookups read the ids from
        // Preferences.userInfoStore.
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        main = controller.get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }


    private fun at(id: Int) = main.navController.currentDestination?.id == id

    private fun tap(id: Int) {
        // Idles the main looper so earlier clicks' navigation and layout have run before the view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
    }

    @Test
    fun profileMenuOpensLoginSettings() {
        // Clicked without idling, because the activity has only just been set up.
        main.findViewById<View>(R.id.header_profile).performClick()
        waitFor { at(R.id.profile2_fragment) }
        tap(R.id.profile_login_settings)
        waitFor { at(R.id.settings_fragment) }
    }

    /**
     * Returns null while the view is absent, so waitFor conditions can poll before a screen
     * exists.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun personalInfoListsDependentsAndOpensTheirDetails() {
        // Navigates straight into the profile graph, whose first screen shows the dependents list.
        main.navigate(R.id.profile_graph)
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.dependents_list)
        // Waiting for both rows and the profile name makes sure the list and the header have both
        // loaded before a row is clicked.
        waitFor { list.childCount == 2 && text(R.id.profile_name) == "Morgan Tester" }
        // Index 1 is the second dependent, whose details are checked next.
        list.getChildAt(1).performClick()
        waitFor { at(R.id.dependent_details) && text(R.id.dependent_birth_date) == "09/30/2012" }
        assertEquals("Sam Tester", text(R.id.dependent_name))

        // Issuing a card asks for confirmation, and answer presses its positive button.
        tap(R.id.dependent_issue_card_button)
        answer(AlertDialog.BUTTON_POSITIVE)
        val info = Preferences.userInfoStore.get()!!
        val cards = GlobalContext.get().get<CardProvider>()
        // Polls the card list until it holds a card in the dependent's name, because the card is
        // issued asynchronously.
        waitFor { runBlocking { cards.loadCards(info.tpaId, info.employerId, info.employeeId) }.any { it.holderName == "Sam Tester" } }
    }

    @Test
    fun reimbursementByCardIsSavedAndDirectDepositNeedsItsFeatures() {
        main.navigate(R.id.select_reimb_method)
        // Direct deposit is chosen first while the user has no direct deposit account. Save is
        // therefore refused with a dialog and nothing is stored.
        tap(R.id.reimbursement_direct_deposit)
        tap(R.id.save_button)
        shadowOf(Looper.getMainLooper()).idle()
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Add a direct deposit account to use this reimbursement method.", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the dialog keeps the picker open for the second choice.
        error.dismiss()

        tap(R.id.reimbursement_card)
        tap(R.id.save_button)
        // A successful save returns to home.
        waitFor { at(R.id.home_fragment) }
        val info = Preferences.userInfoStore.get()!!
        // Reads the profile back, so the assertion checks the stored method rather than the
        // selected button.
        val profile = runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(info.tpaId, info.employerId, info.employeeId, false) }
        assertEquals(ReimbursementMethod.CARD, profile.reimbursementMethod)
    }

    private fun hsaRows() = main.findViewById<LinearLayout>(R.id.hsa_accounts_list)

    /**
     * Idles so the dialog is shown first. The cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private fun answer(button: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun contributionAccountIsValidatedThenDeleted() {
        main.navigate(R.id.profile_graph)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one contribution account must be listed before its row is clicked.
        waitFor { hsaRows().childCount == 1 }
        hsaRows().getChildAt(0).performClick()
        waitFor { at(R.id.hsa_contributions_account_details_fragment) && text(R.id.account_nickname) == "Household checking" }

        tap(R.id.validate_button)
        // The validation screen opens with an explanatory dialog, whose message is compared with
        // the app's own string resource.
        waitFor { at(R.id.fragment_account_validation) }
        shadowOf(Looper.getMainLooper()).idle()
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(main.getString(R.string.profile_account_validation_dialog_message), message)
        answer(AlertDialog.BUTTON_POSITIVE)
        // Confirming that dialog returns to the account's details.
        waitFor { at(R.id.hsa_contributions_account_details_fragment) }

        // Delete asks for confirmation. After yes, the app returns to personal information with an
        // empty account list.
        tap(R.id.delete_button)
        answer(AlertDialog.BUTTON_POSITIVE)
        waitFor { at(R.id.personal_info_fragment) && hsaRows().childCount == 0 }
    }

    /** From personal information: the second dependent, Sam, then its edit form. */
    private fun openEditDependent() {
        // Assumes the personal information screen is showing. Waiting for two rows keeps
        // getChildAt(1) from returning null.
        val list = main.findViewById<RecyclerView>(R.id.dependents_list)
        waitFor { list.childCount == 2 }
        list.getChildAt(1).performClick()
        waitFor { at(R.id.dependent_details) && text(R.id.dependent_name) == "Sam Tester" }
        tap(R.id.dependent_edit_button)
        waitFor { at(R.id.edit_dependent_fragment) }
    }

    @Test
    fun dependentIsEditedAndSaved() {
        main.navigate(R.id.profile_graph)
        shadowOf(Looper.getMainLooper()).idle()
        openEditDependent()
        // Idles so the form has been filled from the dependent before the city is read.
        shadowOf(Looper.getMainLooper()).idle()
        val city = main.findViewById<EditText>(R.id.profile_city)
        assertEquals("Shelbyville", city.text.toString())

        city.setText("")
        // An empty city blocks the save and leaves the user on the edit form.
        tap(R.id.save_button)
        // Refused, with the word on the City field
        assertEquals("City is required", city.error)

        city.setText("Capital City")
        tap(R.id.save_button)
        // The save returns to the details screen, whose address now contains the new city.
        waitFor { at(R.id.dependent_details) && text(R.id.dependent_address)?.contains("Capital City") == true }
    }

    /** Recreated (a rotation) while the state list or the delete question is shown, the screen stays and the dialog, whose answer would reach nobody, is gone; asked again, it works. */
    @Test
    fun aRotationClosesTheDialogsWhoseAnswerIsLost() {
        // recreate destroys and rebuilds the activity, so main is reassigned to the new instance
        // before idling. The assertion then requires that no AlertDialogFragment or
        // PairSelectionDialog survived.
        val rotate = {
            controller.recreate()
            main = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf<DialogFragment>(), main.supportFragmentManager.fragments.filter { it is AlertDialogFragment || it is PairSelectionDialog })
        }
        main.navigate(R.id.profile_graph)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { hsaRows().childCount == 1 }
        hsaRows().getChildAt(0).performClick()
        waitFor { at(R.id.hsa_contributions_account_details_fragment) }
        // The delete question is open when the first recreation happens.
        tap(R.id.delete_button)
        shadowOf(Looper.getMainLooper()).idle()
        rotate()
        // After the recreation, Delete is asked again and this time completes.
        tap(R.id.delete_button)
        answer(AlertDialog.BUTTON_POSITIVE)
        waitFor { at(R.id.personal_info_fragment) && hsaRows().childCount == 0 }

        openEditDependent()
        // Tapping the state field opens the state list. The second recreation must close it while
        // leaving the edit screen in place.
        tap(R.id.profile_state)
        shadowOf(Looper.getMainLooper()).idle()
        rotate()
        assertTrue(at(R.id.edit_dependent_fragment))
    }
}
