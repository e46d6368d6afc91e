package com.telnodor.fismobile.fragment.norvelio

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.repayment.AccountActivity
import di.API_URL_PROPERTY
import norvelio.NorveLioViewModel
import norvelio.NorveLioViewModel.RepaymentAmountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** RP-1..RP-4: "mtester" owes $42.50 and repays part of it by choosing one of the two ineligible card transactions. */
@RunWith(RobolectricTestRunner::class)
class NorveLioRepaymentTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) = main.findViewById<View>(id).performClick()

    @Test
    fun repaysTheChosenTransactionsFromTheEmployeesBank() {
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val vm = main.getViewModel<NorveLioViewModel>()
        waitFor { vm.balanceDue == 42.5 }
        main.navigate(R.id.online_repayment_graph)
        // default account: the one matching the employee's bank; the text comes without its quotes
        waitFor { text(R.id.bank_account_text) == "Chase ending in 6789" }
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

    @Test
    fun theAmountFollowsTheChosenType() {
        val activity = AccountActivity("T1", "2026-11-02", "Cafe", 30.0)
        val form = NorveLioViewModel.PayForm(NorveLioViewModel.RepaymentInfo(42.5, NorveLioViewModel.PayFormResult(null, listOf(activity), null)))
        assertEquals(42.5, form.amount(), 0.0)
        form.amountType = RepaymentAmountType.PART
        form.partAmount = "12.25"
        assertEquals(12.25, form.amount(), 0.0)
        form.partAmount = "abc"
        assertEquals(0.0, form.amount(), 0.0)
        form.amountType = RepaymentAmountType.TRANSACTION
        assertEquals(0.0, form.amount(), 0.0)
        form.transactions.add(activity)
        assertEquals(30.0, form.amount(), 0.0)
    }
}
