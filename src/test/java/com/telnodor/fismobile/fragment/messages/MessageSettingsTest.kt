/*
 * Tests mtester's message-delivery settings. It signs in through AccountViewModelTest.signIn
 * against a fresh BenefitsServer, builds ActivityMain and navigates to the message settings graph.
 * current() finds the screen shown by the NavHost in content_container, and rows() renders each
 * laid-out row as "label: detail" so whole lists can be compared. openModal taps a row and returns
 * the DeliveryMethodModal's radio group. waitFor polls the main looper and asserts at the end, so
 * a state that never arrives fails the test.
 */
package com.telnodor.fismobile.fragment.messages

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageSettingsItemBinding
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
import standin.BenefitsServer
import ua.AccountViewModelTest

/** mtester's alerts (a verified phone; "Low balance" by e-mail, "Claim status" none) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageSettingsTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.message_settings_graph)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * The primaryNavigationFragment of the NavHost's child manager is the destination on screen;
     * !! fails while none is shown.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // runCatching turns an exception from views that are not there yet into false, so polling
        // goes on until the 30-second deadline.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more outside runCatching, so a timeout fails the test with
        // the assertion or with the condition's own exception.
        assertTrue(condition())
    }

    private fun rows(): List<String> {
        val list = current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts only the rows that are laid out, not the adapter's items.
        return (0 until list.childCount).map {
            val binding = (list.getChildViewHolder(list.getChildAt(it)) as MessageSettingsFragment.MessageSettingsViewHolder).binding
            binding.label.label + ": " + binding.detail.text
        }
    }

    private fun link() = current().requireView().findViewById<TextView>(R.id.add_mobile_text)

    private fun openModal(row: Int): RadioGroup {
        // The row index is a child index, so it refers to laid-out rows in screen order.
        current().requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val modal = main.supportFragmentManager.findFragmentByTag("DeliveryMethodModal") as DeliveryMethodModal
        return modal.requireView().findViewById(R.id.methods_group)
    }

    @Test
    fun showsEachAlertsDeliveryAndTheEditMobileLink() {
        waitFor { rows() == listOf("Low balance: E-mail", "Claim status: None") }
        assertEquals("Edit mobile number", link().text.toString())
    }

    @Test
    fun choosingAnotherDeliveryMethodSavesIt() {
        waitFor { rows().size == 2 }
        val group = openModal(0)
        // With a verified phone the modal offers three methods; after the number is deleted it
        // offers two.
        assertEquals(3, group.childCount)
        (group.getChildAt(1) as RadioButton).performClick()
        waitFor { rows() == listOf("Low balance: Text message", "Claim status: None") }
    }

    @Test
    fun deletingTheMobileNumberTakesTextMessagesAwayAndAddingOneComesBack() {
        waitFor { rows().size == 2 }
        link().performClick()
        waitFor { current() is MessageSettingsEditMobileNumberFragment }
        val row = current().requireView().findViewById<LinearLayout>(R.id.phones_container).getChildAt(0) as LinearLayout
        // The number is shown masked, with only its last four digits readable.
        assertEquals("(***) *** - 6543", (row.getChildAt(0) as TextView).text.toString())
        (row.getChildAt(1) as Button).performClick()
        waitFor { current() is MessageSettingsFragment && link().text.toString() == "Add mobile number" }
        waitFor { rows().size == 2 }
        assertEquals(2, openModal(0).childCount)
        // The modal is dismissed so it does not stay over the link that is tapped next.
        main.supportFragmentManager.findFragmentByTag("DeliveryMethodModal").let { (it as DeliveryMethodModal).dismiss() }
        link().performClick()
        waitFor { current() is MessageSettingsAddMobileNumberFragment }
        current().requireView().findViewById<EditText>(R.id.phone_edit_text).setText("(555) 222-3333")
        current().requireView().findViewById<Button>(R.id.submit_button).performClick()
        waitFor { current() is MessageSettingsFragment && link().text.toString() == "Edit mobile number" }
    }
}
