package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.login.SignInMfaTest
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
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

/** PR-4: direct deposit as "jsample"'s reimbursement leads, past the update check and a code sent by SMS, to the account form. */
@RunWith(RobolectricTestRunner::class)
class ProfileWithdrawalAccountTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
    }

    private fun at(id: Int) = main.navController.currentDestination?.id == id

    @Test
    fun directDepositPassesTheUpdateCheckToTheAccountForm() {
        main.navigate(R.id.edit_profile_reimbursement_graph)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RadioGroup>(R.id.reimbursement_methods).check(R.id.reimbursement_direct_deposit)
        click(R.id.save_button)
        waitFor { at(R.id.profile_withdrawal_account_fragment) }
        waitFor { main.findViewById<TextView>(R.id.direct_deposit_account_text)?.text?.toString() == "No direct deposit account yet." }

        click(R.id.proceed_button)
        waitFor { at(R.id.two_fa_select_code_delivery_fragment) }
        click(R.id.sms_option)
        waitFor { at(R.id.two_fa_enter_code_fragment) }
        click(R.id.send_code_button)
        waitFor { server.state.outbox.isNotEmpty() && AccountViewModelTest.answered() }
        assertEquals("5551234567", server.state.outbox.last().to())
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<EditText>(R.id.code_input).setText(server.state.outbox.last().code())
        click(R.id.confirm_button)
        waitFor { at(R.id.opportunity_withdrawal_account_fragment) }
    }

    /** LG-8: a second change opens the code screen with Confirm off, and the code verified before is refused. */
    @Test
    fun aSecondChangeNeedsANewCode() {
        directDepositPassesTheUpdateCheckToTheAccountForm()
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { at(R.id.profile_withdrawal_account_fragment) }
        click(R.id.proceed_button)
        waitFor { at(R.id.two_fa_select_code_delivery_fragment) }
        click(R.id.sms_option)
        waitFor { at(R.id.two_fa_enter_code_fragment) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, main.findViewById<View>(R.id.confirm_button).isEnabled)
        main.findViewById<EditText>(R.id.code_input).setText(server.state.outbox.last().code())
        click(R.id.confirm_button)
        assertEquals("Invalid code", SignInMfaTest.await(main) { !at(R.id.two_fa_enter_code_fragment) })
    }
}
