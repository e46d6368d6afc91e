/*
 * Walks the change of the bill-pay withdrawal account: the masked number, two-factor code delivery
 * by SMS, the edit form and its save. Each click first idles the main looper; at compares the
 * current navigation destination. The code is read from the server's outbox, so the test can first
 * type a code that surely differs and then the right one. The last check reads the account stored
 * on the server.
 */
package com.telnodor.fismobile.fragment.billpay

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioGroup
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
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

/** "mtester" withdraws from account 000987651234; only the code sent by SMS opens the edit form, whose save changes the account. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalAccountTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.bill_pay_withdrawal_account)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Idling first runs pending UI work, so the view exists before it is found and clicked.
     */
    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
    }

    private fun at(id: Int) = main.navController.currentDestination?.id == id

    /**
     * Applies the TextView's transformationMethod, so the text is read as it is displayed; null
     * when the view is absent.
     */
    private fun shownNumber() = main.findViewById<TextView>(R.id.account_number_text)?.let { StringBuilder(it.transformationMethod.getTransformation(it.text, it)).toString() }

    @Test
    fun smsCodeOpensTheEditFormWhichChangesTheAccount() {
        waitFor { main.findViewById<TextView>(R.id.bank_name_text)?.text?.isNotEmpty() == true }
        // Only the last four digits show; the rest are masked.
        assertEquals("••••••••1234", shownNumber())

        click(R.id.edit_button)
        waitFor { at(R.id.payment_2fa_select_code_delivery_fragment) }
        click(R.id.sms_option)
        waitFor { at(R.id.payment_2fa_enter_code_fragment) }
        click(R.id.send_code_button)
        // Waits until the SMS is in the server's outbox and the app has its answer.
        waitFor { server.state.outbox.isNotEmpty() && AccountViewModelTest.answered() }
        // The SMS goes to the user's phone number.
        assertEquals("5559876543", server.state.outbox.last().to())
        val code = server.state.outbox.last().code()
        shadowOf(Looper.getMainLooper()).idle()
        // Picks a value that differs from the sent code: 111111 if the code is 000000, otherwise
        // 000000.
        main.findViewById<EditText>(R.id.code_input).setText(if (code == "000000") "111111" else "000000")
        click(R.id.confirm_button)
        waitFor { main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null }
        // The wrong code brings up an alert and keeps the user on the code screen.
        assertTrue(at(R.id.payment_2fa_enter_code_fragment))
        main.findViewById<EditText>(R.id.code_input).setText(code)
        click(R.id.confirm_button)
        // The right code opens the edit form.
        waitFor { at(R.id.bill_pay_edit_withdrawal_account) }

        shadowOf(Looper.getMainLooper()).idle()
        mapOf(R.id.holder_name_field to "Morgan Tester", R.id.routing_number_field to "021000021",
            R.id.account_number_field to "000555554321", R.id.confirm_account_number_field to "000555554321")
            .forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
        // The radio group's second child is the type that is saved as SAVINGS.
        main.findViewById<RadioGroup>(R.id.account_type_view).getChildAt(1).performClick()
        click(R.id.save_button)
        // Back on the account screen, the mask now ends in 4321.
        waitFor { at(R.id.bill_pay_withdrawal_account) && shownNumber() == "••••••••4321" }
        val account = server.state.user("mtester").withdrawalAccount
        assertEquals(listOf("SAVINGS", "000555554321", "021000021", "Morgan Tester", "First Prairie Bank"),
            listOf("AccountType", "AccountNumber", "RoutingNumber", "OwnerName", "BankName").map { account.get(it).asString })
    }
}
