/*
 * Checks paying a recurring bill now, from the list and from its details screen. @Before starts
 * the server, sets API_URL_PROPERTY, signs in and navigates to bill_pay_list. rowText reads the
 * adapter's payment data, and answer presses a button on the latest AlertDialog. A confirmed
 * payment moves that payment's next date on one month, and the other payment stays as it was.
 */
package com.telnodor.fismobile.fragment.billpay

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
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
import org.robolectric.shadows.ShadowDialog
import payments.RecurringPaymentAdapter
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** "mtester" has two monthly payments, BP1 ($120.00 on 2027-01-15) and BP2 ($45.50 on 2027-01-20). */
@RunWith(RobolectricTestRunner::class)
class BillPayListTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.bill_pay_list)
        // Runs the posted navigation, so the list fragment exists when a test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Looked up on each use, so it always finds the list view that is shown.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.payments_list)

    /**
     * Built from the adapter's data, so the check does not depend on how rows are drawn; for
     * example, "Shelbyville Dental 2027-01-15".
     */
    private fun rowText(index: Int) = (list.adapter as RecurringPaymentAdapter).payments[index].let { "${it.payeeName} ${it.nextPaymentDate}" }

    private fun answer(button: Int) {
        // Idling first lets the dialog appear; idling after the click runs the work the click
        // posted.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun payNowFromTheListMovesThePaymentOnAMonth() {
        waitFor { list.adapter!!.itemCount == 2 }
        // Measure and layout create the row views the test clicks.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<TextView>(R.id.pay_button).performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling leaves the first payment's date unchanged.
        assertEquals("Shelbyville Dental 2027-01-15", rowText(0))

        list.getChildAt(0).findViewById<TextView>(R.id.pay_button).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming moves 2027-01-15 to 2027-02-15 once the server answers.
        waitFor { rowText(0) == "Shelbyville Dental 2027-02-15" }
        // The second payment is untouched.
        assertEquals("City Eye Care 2027-01-20", rowText(1))
    }

    @Test
    fun payNowFromTheDetailsGoesBackToTheList() {
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the second row opens its details screen.
        assertEquals("City Eye Care", main.findViewById<TextView>(R.id.payee_text).text.toString())
        main.findViewById<TextView>(R.id.pay_button).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // After paying, the app returns to the list, which must reload both payments.
        waitFor { main.navController.currentDestination?.id == R.id.bill_pay_list && list.adapter?.itemCount == 2 }
        // The paid payment moves from 2027-01-20 to 2027-02-20.
        waitFor { rowText(1) == "City Eye Care 2027-02-20" }
    }
}
