/*
 * Tests the HSA contribution bank-account form reached from personal information. Before each
 * test, start signs in with a remembered fingerprint and stops on personal information once one
 * HSA row is listed. The first test moves through validation step by step: required fields, a
 * mismatched confirmation, an invalid routing number, then a valid save confirmed in a dialog. It
 * then reads the saved account from HsaRepository. The second test opens the existing account for
 * editing and checks that it cannot be changed. Every helper reads views from main, so none of
 * them works before start has assigned it.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.fingerprintDevice
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.signInRemembered
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import app.repository.provider.HsaRepository
import com.telnodor.fismobile.repository.model.profile.AccountType
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** "mtester" has one HSA (1001, data partner DP1) and one contribution account. */
@RunWith(RobolectricTestRunner::class)
class HsaContributionsAccountFormTest {
    /**
     * lateinit lets start assign these after Robolectric is ready. Reading either one before that
     * throws.
     */
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        // fingerprintDevice has to run before signInRemembered, which signs in from the launcher.
        fingerprintDevice(server)
        main = signInRemembered(R.id.no_button)
        tap(R.id.header_profile)
        waitFor { main.findViewById<View>(R.id.profile_personal_information) != null }
        tap(R.id.profile_personal_information)
        // Waiting for exactly one row means the account list has loaded before a test taps its
        // first row or the add button.
        waitFor { hsaRows()?.childCount == 1 }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * The order matters: the error assertions compare this list position by position with the
     * expected messages, so the routing confirmation is the sixth entry.
     */
    private val inputs = listOf(R.id.nickname_input, R.id.bank_name_input, R.id.account_number_input,
        R.id.confirm_account_number_input, R.id.routing_number_input, R.id.confirm_routing_number_input)

    private fun hsaRows() = main.findViewById<LinearLayout?>(R.id.hsa_accounts_list)
    private fun at(id: Int) = main.navController.currentDestination?.id == id
    private fun input(id: Int) = main.findViewById<EditText>(id)
    /**
     * The form is a child of the primary navigation fragment, so it is looked up there.
     * singleOrNull gives null while no form exists, or if more than one does.
     */
    private fun form() = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        .filterIsInstance<HsaContributionsAccountFormFragment>().singleOrNull()

    private fun tap(id: Int) {
        // Idles the main looper so pending navigation has inflated the view. Unlike the other
        // tests' tap, nothing waits here, so a view that is still missing fails the test.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
    }

    @Test
    fun newAccountIsAddedForTheOnlyHsaThenValidationIsAsked() {
        tap(R.id.add_hsa_account_button)
        // Waits until the form has preselected the only HSA, 1001, so the saves below target it.
        waitFor { at(R.id.hsa_contributions_account_form_fragment) && form()?.viewModel?.formState?.selectedAccount?.get()?.accountId == "1001" }
        tap(R.id.save_button)
        // Saving the empty form marks all six inputs as required.
        assertEquals(List(6) { "This field is required" }, inputs.map { input(it).error?.toString() })
        // Savings is chosen because the final read-back expects that account type.
        tap(R.id.account_type_savings)
        // The account numbers match, but the routing confirmation differs in its last digit, so
        // only the sixth input should fail.
        mapOf(R.id.nickname_input to "Savings", R.id.bank_name_input to "Lake Bank", R.id.account_number_input to "555000111",
            R.id.confirm_account_number_input to "555000111", R.id.routing_number_input to "011000015",
            R.id.confirm_routing_number_input to "011000016").forEach { (id, text) -> input(id).setText(text) }
        tap(R.id.save_button)
        shadowOf(Looper.getMainLooper()).idle()
        // A validation failure keeps the user on the form rather than navigating away.
        assertEquals(true, at(R.id.hsa_contributions_account_form_fragment))
        assertEquals(List(5) { null } + "Does not match the number above", inputs.map { input(it).error?.toString() })
        // Matching, but not an ABA routing number (its check digit is wrong).
        input(R.id.routing_number_input).setText("011000016")
        tap(R.id.save_button)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, at(R.id.hsa_contributions_account_form_fragment))
        // Now the routing field itself fails while its confirmation error has cleared. This shows
        // the routing check runs once the two entries agree.
        assertEquals(List(4) { null } + "Enter a valid 9-digit routing number" + null, inputs.map { input(it).error?.toString() })

        input(R.id.routing_number_input).setText("011000015")
        input(R.id.confirm_routing_number_input).setText("011000015")
        tap(R.id.save_button)
        // A valid save first shows a confirmation dialog. The account is added only after its
        // positive button is pressed.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Two rows means the existing account plus the new one.
        waitFor { at(R.id.personal_info_fragment) && hsaRows()?.childCount == 2 }
        val user = Preferences.userInfoStore.get()!!
        val accounts = runBlocking { GlobalContext.get().get<HsaRepository>().getBankAccounts(user.tpaId, user.employerId, user.employeeId) }
        // The new account is last in the repository's list and carries the HSA's data partner,
        // which the form never asked for.
        assertEquals(listOf<Any?>(2, AccountType.SAVINGS, "DP1", "555000111"), listOf(accounts.size, accounts.last().type, accounts.last().dataPartnerId, accounts.last().number))
    }

    @Test
    fun existingAccountIsShownLocked() {
        // Tapping the first row opens the details screen, whose Edit button leads to the same
        // form.
        hsaRows()!!.getChildAt(0).performClick()
        waitFor { at(R.id.hsa_contributions_account_details_fragment) }
        tap(R.id.edit_button)
        // Waits until the bank name is filled, so the locked state is checked only after the form
        // has loaded.
        waitFor { at(R.id.hsa_contributions_account_form_fragment) && input(R.id.bank_name_input)?.text.toString() == "First Prairie Bank" }
        // Both the field and Save are disabled, so an existing account cannot be changed from this
        // form.
        assertEquals(listOf(false, false), listOf(input(R.id.bank_name_input).isEnabled, main.findViewById<View>(R.id.save_button).isEnabled))
    }
}
