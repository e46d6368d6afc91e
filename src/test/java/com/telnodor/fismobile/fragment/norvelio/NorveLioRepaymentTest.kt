package com.telnodor.fismobile.fragment.norvelio

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.view.sidemenu.SideMenuToolsTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester" owes $42.50 and repays part of it by choosing one of the two ineligible card transactions. */
@RunWith(RobolectricTestRunner::class)
class NorveLioRepaymentTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun device() {
        server = BenefitsServer.start(0)
        SettingsScreensTest.fingerprintDevice(server)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) = main.findViewById<View>(id).performClick()

    /** Signed in from the launcher, the side menu offers repayment once a balance is due. */
    private fun openRepayment() {
        main = SettingsScreensTest.signInRemembered(R.id.no_button)
        waitFor { main.binding!!.sideMenu.findViewById<View>(R.id.online_repayment_graph) != null }
        SideMenuToolsTest.open(main, R.id.online_repayment_graph)
        // default account: the one matching the employee's bank; the text comes without its quotes
        waitFor { text(R.id.bank_account_text) == "Chase ending in 6789" }
    }

    /** Types [amount] on the repayment screen and chooses to pay that part: the authorization shows. */
    private fun choosePart(amount: String) {
        waitFor { main.findViewById<View>(R.id.part_button) != null }
        main.findViewById<EditText>(R.id.amount_field).setText(amount)
        click(R.id.part_button)
        waitFor { text(R.id.auth_text) != null }
    }

    @Test
    fun repaysTheChosenTransactionsFromTheEmployeesBank() {
        openRepayment()
        assertEquals("Repay only what you owe to avoid an overpayment.", text(R.id.avoid_overpayment_text))
        click(R.id.pay_button)
        waitFor { main.findViewById<View>(R.id.transactions_container) != null }
        val rows = main.findViewById<LinearLayout>(R.id.transactions_container)
        assertEquals(2, rows.childCount)
        (rows.getChildAt(0) as CheckBox).performClick()
        click(R.id.transaction_button)
        waitFor { text(R.id.auth_text) != null }
        assertEquals("I authorize a debit of $30.00 from my Chase account.", text(R.id.auth_text))
        assertEquals("Your repayment of $30.00 will be debited in 2-3 business days.", text(R.id.confirmation_text))
        click(R.id.submit_button)
        waitFor { main.findViewById<View>(R.id.done_button) != null }
        click(R.id.done_button)
        // the home screen's balance alert tells what is still owed
        waitFor { text(R.id.balance_alert_text) == "You owe $12.50 for ineligible card charges." }
    }

    /** The whole balance, or the amount typed, as the repayment screen's buttons choose. */
    @Test
    fun aTypedPartOrTheFullBalanceIsAuthorized() {
        openRepayment()
        click(R.id.pay_button)
        choosePart("12.25")
        assertEquals("I authorize a debit of $12.25 from my Chase account.", text(R.id.auth_text))
        main.onBackPressed()
        waitFor { main.findViewById<View>(R.id.full_button) != null }
        click(R.id.full_button)
        waitFor { text(R.id.auth_text) != null }
        assertEquals("I authorize a debit of $42.50 from my Chase account.", text(R.id.auth_text))
    }

    /** More than is owed is refused, and the refusal shown. */
    @Test
    fun moreThanIsOwedIsRefused() {
        openRepayment()
        click(R.id.pay_button)
        choosePart("5000")
        click(R.id.submit_button)
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("A repayment must be more than $0.00 and at most the $42.50 owed.",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** Once the whole balance is paid, home no longer tells of one. */
    @Test
    fun payingTheWholeBalanceTakesTheAlertOffHome() {
        openRepayment()
        click(R.id.pay_button)
        waitFor { main.findViewById<View>(R.id.full_button) != null }
        click(R.id.full_button)
        waitFor { main.findViewById<View>(R.id.submit_button) != null }
        click(R.id.submit_button)
        waitFor { main.findViewById<View>(R.id.done_button) != null }
        click(R.id.done_button)
        waitFor { main.findViewById<View>(R.id.balance_alert)?.visibility == View.GONE && AccountViewModelTest.answered() }
    }
}
