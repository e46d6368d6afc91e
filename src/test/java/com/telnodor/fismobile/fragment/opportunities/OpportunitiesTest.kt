package com.telnodor.fismobile.fragment.opportunities

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** OP-1 and OP-5: "jsample" has one open opportunity, "Add direct deposit" (20 points). */
@RunWith(RobolectricTestRunner::class)
class OpportunitiesTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        signInJsample(server)
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun current(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.content_container)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun list(id: Int) = current()?.view?.findViewById<RecyclerView>(id)

    @Test
    fun summaryIsShownAndLoggedThenAgainAsSecondary() {
        main.navigate(R.id.opportunities_fragment)
        waitFor { list(R.id.opportunities_list)?.childCount == 1 }
        assertEquals("Your score: 20 points from 1 open opportunities", main.findViewById<TextView>(R.id.score_text).text.toString())
        assertEquals("Opportunities summary", main.analytics.sessionStore.lastEventName)
        assertEquals("1", main.analytics.sessionStore.lastProperties!!["Number of opportunities"])
        list(R.id.opportunities_list)!!.getChildAt(0).performClick()
        waitFor { current() is OpportunityWithdrawalAccountFragment }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.analytics.sessionStore.lastEventName == "Secondary opportunities summary" }
    }

    @Test
    fun directDepositIsSavedCompletesTheOpportunityAndOffersValidation() {
        main.navigate(R.id.notification_center_fragment)
        waitFor { list(R.id.message_list)?.childCount == 1 }
        list(R.id.message_list)!!.getChildAt(0).performClick()
        waitFor { current() is OpportunityWithdrawalAccountFragment }
        shadowOf(Looper.getMainLooper()).idle()
        mapOf(R.id.holder_name_field to "Jordan Sample", R.id.bank_name_field to "Lakeside Bank", R.id.routing_number_field to "021000021",
            R.id.account_number_field to "000777771234", R.id.confirm_account_number_field to "000777771234")
            .forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }
        main.findViewById<View>(R.id.save_button).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null }
        assertEquals("Completed", server.state.user("jsample").opportunities.single().get("Status").asString)
        val dialog = (main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { current() is AccountValidationFragment }
    }
}
