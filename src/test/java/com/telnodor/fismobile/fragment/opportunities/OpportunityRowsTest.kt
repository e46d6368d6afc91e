/*
 * Adds an extra open opportunity to mtester's server-side list and signs in through the
 * remembered-device launcher path. It then opens the notification center from the header alert
 * icon and taps the new row, found by its title. One test runs the e-mail form's two rejections,
 * then a valid submit, and checks which rows remain afterwards. The other checks that an insurance
 * opportunity opens the carrier search. Setup uses the settings tests' fingerprint-device helper,
 * and teardown stops Koin and the server.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.repository.provider.EmployeeProvider
import com.google.gson.JsonParser
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.at
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** mtester, signed in from the launcher, taps an opportunity the seed lacks in the notification center. */
@RunWith(RobolectricTestRunner::class)
class OpportunityRowsTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun device() = SettingsScreensTest.fingerprintDevice(server)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Gives mtester the open opportunity [type] titled [title], signs in and taps its row among the notifications. */
    private fun tapOpportunity(type: String, title: String): ActivityMain {
        // The opportunity is added before sign-in so the notification center's first load includes
        // it; both the type's Id and Name are [type], and [title] is the text the row shows.
        server.state.user("mtester").opportunities.add(JsonParser.parseString(
            """{"Id": "O9", "ParticipantId": "EE1002", "Status": "Open", "Type": {"Id": "$type", "Name": "$type", "ShortDescription": "$title", "Points": 10}}""").asJsonObject)
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        main.findViewById<View>(R.id.header_alert_icon).performClick()
        // The rows load after the screen is shown, so the wait needs the destination and the
        // titled row together.
        waitFor { main.at(R.id.notification_center_fragment) && main.row(title) != null }
        main.row(title)!!.performClick()
        return main
    }

    /**
     * findViewsWithText collects every view in the window whose text holds [title]; only a view
     * with the opportunity-title id counts, and its parent is returned as the tappable row, or
     * null when that title is not on screen.
     */
    private fun ActivityMain.row(title: String) = ArrayList<View>().also { window.decorView.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { it.id == R.id.opportunity_title_text }?.parent as View?

    @Test
    fun theEmailRuleRefusesAnAddressAndAGoodOneCompletesTheOpportunity() {
        val main = tapOpportunity("ADD_EMAIL_ADDRESS", "Add an e-mail address")
        waitFor { main.at(R.id.opportunity_add_email_address_fragment) && main.findViewById<View>(R.id.email_edit_text) != null }
        val field = main.findViewById<EditText>(R.id.email_edit_text)
        // A malformed address and then an empty one are each submitted; the screen must stay on
        // the form and show the matching error.
        for ((text, message) in listOf("not-an-address" to "Email address is invalid", "" to "Email address is required")) {
            field.setText(text)
            main.findViewById<View>(R.id.submit).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(true, message), listOf(main.at(R.id.opportunity_add_email_address_fragment), field.error?.toString()))
        }
        // The profile still holds the seed address, so neither rejected submit reached the server.
        val user = Preferences.userInfoStore.get()!!
        val profile = runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(user.tpaId, user.employerId, user.employeeId, true) }
        assertEquals("mtester@example.com", profile.email)
        field.setText("morgan.t@example.com")
        main.findViewById<View>(R.id.submit).performClick()
        waitFor { main.at(R.id.opportunity_add_email_address_success_fragment) }
        // Two back presses return to the notification center, where the completed e-mail
        // opportunity must be gone while the mobile-phone one is still listed.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.at(R.id.notification_center_fragment) && main.row("Add a mobile phone") != null && main.row("Add an e-mail address") == null }
    }

    @Test
    fun anInsuranceOpportunityOpensTheCarrierSearch() {
        // ADD_INSURANCE takes the user to the insurance provider screen instead of a form of its
        // own.
        val main = tapOpportunity("ADD_INSURANCE", "Add your insurance")
        waitFor { main.at(R.id.insurance_provider_fragment) }
    }
}
