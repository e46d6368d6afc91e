/*
 * Tests the direct-deposit path. It covers choosing direct deposit on the reimbursement graph, the
 * withdrawal account screen, a second-factor code sent by SMS, and the account form. toAccountForm
 * is the shared step from the withdrawal account screen to the form. The other tests begin by
 * running the first test's body, then repeat or revisit that step. The server's outbox records
 * each sent code, and the tests count its entries and read its last one to type the code.
 */
package com.telnodor.fismobile.fragment.profile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.login.SignInMfaTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** Direct deposit as "jsample"'s reimbursement leads, past the update check and a code sent by SMS, to the account form. */
@RunWith(RobolectricTestRunner::class)
class ProfileWithdrawalAccountTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        // Every test starts from the MFA launcher sign-in.
        main = SignInMfaTest.signInJsampleFromLauncher(server)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun click(id: Int) {
        // Idles the main looper before clicking, so the view from the previous navigation exists.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
    }

    private fun at(id: Int) = main.navController.currentDestination?.id == id

    @Test
    fun directDepositPassesTheUpdateCheckToTheAccountForm() {
        main.navigate(R.id.edit_profile_reimbursement_graph)
        shadowOf(Looper.getMainLooper()).idle()
        // Checks the button through its group, which fires the group's change listener just as a
        // user tap would.
        main.findViewById<RadioGroup>(R.id.reimbursement_methods).check(R.id.reimbursement_direct_deposit)
        click(R.id.save_button)
        waitFor { at(R.id.profile_withdrawal_account_fragment) }
        // The account text confirms the user has no direct deposit account yet, which is the
        // starting point the other tests rely on.
        waitFor { main.findViewById<TextView>(R.id.direct_deposit_account_text)?.text?.toString() == "No direct deposit account yet." }
        toAccountForm()
    }

    private fun toAccountForm() {
        // Counts the outbox before the request, so the wait below sees a new message rather than a
        // code left from an earlier pass.
        val sent = server.state.outbox.size
        click(R.id.proceed_button)
        waitFor { at(R.id.two_fa_select_code_delivery_fragment) }
        click(R.id.sms_option)
        waitFor { at(R.id.two_fa_enter_code_fragment) }
        click(R.id.send_code_button)
        waitFor { server.state.outbox.size > sent && AccountViewModelTest.answered() }
        // The new code must have gone to the user's phone number.
        assertEquals("5551234567", server.state.outbox.last().to())
        shadowOf(Looper.getMainLooper()).idle()
        // Types the code just sent, taken from the last outbox message.
        main.findViewById<EditText>(R.id.code_input).setText(server.state.outbox.last().code())
        click(R.id.confirm_button)
        waitFor { at(R.id.opportunity_withdrawal_account_fragment) }
    }

    /**
     * Matches fragments by the tag string AlertDialogFragment, the same tag
     * DeleteAccountConfirmTest uses to find that dialog.
     */
    private fun dialogs() = main.supportFragmentManager.fragments.filter { it.tag == "AlertDialogFragment" }

    /** A saved change's validation dialog shows once, after its own Save, and Skip leaves none over the profile. */
    @Test
    fun eachSavedChangeShowsItsValidationDialogOnce() {
        directDepositPassesTheUpdateCheckToTheAccountForm()
        // Runs twice. After the first Skip, toAccountForm gets a fresh code and returns to the
        // form, so the second save must again show exactly one dialog and no leftover from the
        // first.
        repeat(2) {
            waitFor { AccountViewModelTest.answered() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, dialogs().size)
            listOf(R.id.holder_name_field to "Jordan Sample", R.id.bank_name_field to "Lakeside Bank", R.id.routing_number_field to "021000021",
                R.id.account_number_field to "000777771234", R.id.confirm_account_number_field to "000777771234")
                .forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
            click(R.id.save_button)
            waitFor { AccountViewModelTest.answered() && dialogs().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, dialogs().size)
            ((dialogs().single() as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor { at(R.id.profile_withdrawal_account_fragment) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, dialogs().size)
            if (it == 0) toAccountForm()
        }
    }

    /** A second change opens the code screen with Confirm off, and the code verified before is refused. */
    @Test
    fun aSecondChangeNeedsANewCode() {
        directDepositPassesTheUpdateCheckToTheAccountForm()
        // Back goes from the account form to the withdrawal account screen to start a second
        // change.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { at(R.id.profile_withdrawal_account_fragment) }
        click(R.id.proceed_button)
        waitFor { at(R.id.two_fa_select_code_delivery_fragment) }
        click(R.id.sms_option)
        waitFor { at(R.id.two_fa_enter_code_fragment) }
        shadowOf(Looper.getMainLooper()).idle()
        // Confirm starts disabled, so nothing from the first code carries over.
        assertEquals(false, main.findViewById<View>(R.id.confirm_button).isEnabled)
        // Enters the code already used for the first change; no new code is sent.
        main.findViewById<EditText>(R.id.code_input).setText(server.state.outbox.last().code())
        click(R.id.confirm_button)
        // SignInMfaTest.await returns the error message that was shown. The reused code must be
        // rejected.
        assertEquals("Invalid code", SignInMfaTest.await(main) { !at(R.id.two_fa_enter_code_fragment) })
    }
}
