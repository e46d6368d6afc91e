/*
 * Checks the tax form delivery choice for the signed-in mtester. The @Before starts a server,
 * signs in, builds ActivityMain, navigates to tax_form_graph, and idles the main looper. Tests
 * then work through the GridSelectableView: one waits for the pre-checked item and checks that it
 * is EMAIL and that the elements are listed in order, and the other checks PAPER, submits, and
 * reads the mail confirmation text.
 */
package com.telnodor.fismobile.fragment.taxFormDelivery

import android.os.Looper
import android.widget.CheckedTextView
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import com.telnodor.fismobile.view.GridSelectableView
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
import ua.AccountViewModelTest.Companion.waitFor

/** The signed-in "mtester" (EMAIL supported only) chooses how tax forms are delivered. */
@RunWith(RobolectricTestRunner::class)
class TaxFormDeliveryTest {
    private lateinit var server: BenefitsServer
    /**
     * Assigned in signIn before every test; stop and the helpers read them.
     */
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.tax_form_graph)
        // Runs the posted navigation so the tax form screen is being created when a test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Looked up again on each access, so it always reflects the view currently shown.
     */
    private val grid get() = main.findViewById<GridSelectableView>(R.id.grid_selectable_view)

    /**
     * Scans the grid's children, each a CheckedTextView tagged with a GridItemTag, and returns the
     * one whose value is [type]; first throws NoSuchElementException when none matches.
     */
    private fun row(type: TaxFormType) =
        (0 until grid.childCount).map { grid.getChildAt(it) as CheckedTextView }.first { (it.tag as GridSelectableView.GridItemTag).value == type }

    @Test
    fun theOnlySupportedMethodIsPreChecked() {
        // checkedItem stays null until the screen has loaded the supported methods.
        waitFor { grid.checkedItem != null }
        assertEquals(TaxFormType.EMAIL, grid.checkedItem!!.value)
        assertEquals(listOf("E-MAIL", "PAPER"), grid.elements.map { it.name })
    }

    @Test
    fun paperUploadShowsTheMailConfirmation() {
        waitFor { grid.checkedItem != null }
        // Clicking the PAPER row replaces the pre-checked EMAIL choice before submit.
        row(TaxFormType.PAPER).performClick()
        main.findViewById<android.view.View>(R.id.submit_button).performClick()
        // Waits for both the confirmation destination and its message view.
        waitFor { main.navController.currentDestination?.id == R.id.tax_form_confirmation && main.findViewById<TextView>(R.id.message_text) != null }
        assertEquals("Your tax forms will be delivered by mail.", main.findViewById<TextView>(R.id.message_text).text.toString())
    }
}
