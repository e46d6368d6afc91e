/*
 * Tests jsample's single direct-deposit opportunity along two paths. One is the opportunities
 * list, with its score line and the analytics events it logs. The other is the withdrawal-account
 * form reached from the notification center. Setup starts a local BenefitsServer, turns analytics
 * on in APPSETTINGS, signs in and launches the main activity, and the tests tap views and wait
 * with the shared waitFor. Results are checked in three places: view text and field errors, the
 * server's opportunity status, and the profile read through the Koin EmployeeProvider.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.profile.AccountValidationFragment
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.answered
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** "jsample" has one open opportunity, "Add direct deposit" (20 points). */
@RunWith(RobolectricTestRunner::class)
class OpportunitiesTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        // Committed synchronously before the activity is built, so analytics is already enabled
        // when the app starts; the sessionStore assertions depend on this.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * Unlike the helpers in the other opportunity tests, this one yields null instead of throwing,
     * so wait conditions can compare against null.
     */
    private fun current(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.content_container)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Null while the current fragment or its view is missing, which lets the waits below use ?. on
     * the result.
     */
    private fun list(id: Int) = current()?.view?.findViewById<RecyclerView>(id)

    @Test
    fun summaryIsShownAndLoggedThenAgainAsSecondary() {
        main.navigate(R.id.opportunities_fragment)
        // One laid-out row, matching the single open opportunity.
        waitFor { list(R.id.opportunities_list)?.childCount == 1 }
        assertEquals("Your score: 20 points from 1 open opportunities", main.findViewById<TextView>(R.id.score_text).text.toString())
        // The store keeps only the latest event's name and properties, so these checks must run
        // before the row tap logs anything else.
        assertEquals("Opportunities summary", main.analytics.sessionStore.lastEventName)
        assertEquals("1", main.analytics.sessionStore.lastProperties!!["Number of opportunities"])
        list(R.id.opportunities_list)!!.getChildAt(0).performClick()
        waitFor { current() is OpportunityWithdrawalAccountFragment }
        // Back returns to the list, and the wait below expects it to log again, this time under
        // the secondary summary name.
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.analytics.sessionStore.lastEventName == "Secondary opportunities summary" }
    }

    @Test
    fun directDepositIsSavedCompletesTheOpportunityAndOffersValidation() {
        main.navigate(R.id.notification_center_fragment)
        waitFor { list(R.id.message_list)?.childCount == 1 }
        list(R.id.message_list)!!.getChildAt(0).performClick()
        waitFor { current() is OpportunityWithdrawalAccountFragment && answered() }
        shadowOf(Looper.getMainLooper()).idle()
        val types = main.findViewById<RadioGroup>(R.id.account_type_view)
        // Checking must already be selected when the form opens, before anything is typed.
        assertEquals("Checking", types.findViewById<RadioButton>(types.checkedRadioButtonId)?.text)
        val fields = listOf(R.id.holder_name_field, R.id.bank_name_field, R.id.routing_number_field, R.id.account_number_field, R.id.confirm_account_number_field)
        // Fills the fields in order (zip stops at the shorter list), taps save, idles once so
        // validation runs, and returns each field's error text, null where there is none.
        fun save(vararg texts: String): List<String?> {
            fields.zip(texts).forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
            main.findViewById<View>(R.id.save_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return fields.map { main.findViewById<EditText>(it).error?.toString() }
        }
        // Each field is labelled, its hint cleared; the hidden nickname shows no label.
        fields.forEach { assertEquals(null, main.findViewById<EditText>(it).hint) }
        // Labels are the visible siblings whose labelFor is set; pairing each labelFor with its
        // text, in layout order, checks both which field a label names and its wording, while
        // isShown drops the hidden nickname's label.
        assertEquals(fields.zip(listOf("Account holder name", "Bank name", "Routing number", "Account number", "Confirm account number")),
            (main.findViewById<View>(R.id.holder_name_field).parent as ViewGroup).children.filter { it.isShown && it.labelFor != View.NO_ID }
                .map { it.labelFor to (it as TextView).text.toString() }.toList())
        // With all five fields empty each reports the required error, and the status check that
        // follows shows nothing reached the server.
        assertEquals(List(5) { "This field is required" }, save("", "", "", "", ""))
        assertEquals("Open", server.state.user("jsample").opportunities.single().get("Status").asString)
        // The account number and its confirmation are typed the same, so the match check passes
        // and the save goes through.
        save("Jordan Sample", "Lakeside Bank", "021000021", "000777771234", "000777771234")
        // The dialog appears only after a successful save, so waiting for it orders the status
        // check after the server update.
        waitFor { main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null }
        assertEquals("Completed", server.state.user("jsample").opportunities.single().get("Status").asString)
        val user = Preferences.userInfoStore.get()!!
        // The profile keeps the preselected type as a code value rather than the "Checking" label
        // shown on the form.
        assertEquals("C", runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(user.tpaId, user.employerId, user.employeeId, true) }.bankAccountType.value)
        val dialog = (main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment).dialog as AlertDialog
        // The dialog's positive button must lead on to account validation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { current() is AccountValidationFragment }
    }
}
