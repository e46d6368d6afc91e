/*
 * Checks the statement delivery screen that opens from the "Electronic statements" opportunity in
 * the notification center. open gives the user a single open opportunity in the server state,
 * points the app at the server, and signs in. It then builds ActivityMain, navigates to the
 * notification center, clicks the first message, and returns once the delivery buttons exist. One
 * test picks e-mail and reads the confirmation text. The other first clears the user's statements
 * on the server, picks paper, and expects an error dialog while navigation stays on the delivery
 * screen.
 */
package com.telnodor.fismobile.fragment.statement

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dialog.AlertDialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import standin.statements
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The "Electronic statements" opportunity opens the statement delivery; statements by e-mail are confirmed; where the server has no statements, the error is shown. */
@RunWith(RobolectricTestRunner::class)
class StatementDeliveryTest {
    /**
     * One server per test instance, stopped in stop().
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Opens the "Electronic statements" opportunity, mtester's only one, from the notification center. */
    private fun open(username: String, password: String): ActivityMain {
        // Replaces the user's opportunities with this one JSON object, so the first row in the
        // message list is this opportunity.
        server.state.user(username).opportunities = listOf(JsonParser.parseString(
            """{"Id": "O3", "Status": "Open", "Type": {"Id": "E_STATEMENTS", "ShortDescription": "Go paperless", "Points": 10}}""").asJsonObject)
        // Set before sign-in and before the activity is built, so both talk to this server.
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, username, password)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.notification_center_fragment)
        val list = { main.findViewById<RecyclerView>(R.id.message_list) }
        // The list may not exist yet, so a missing list counts as zero children.
        waitFor { (list()?.childCount ?: 0) > 0 }
        list().getChildAt(0).performClick()
        waitFor { main.findViewById<View>(R.id.email_button) != null }
        return main
    }

    @Test
    fun emailIsConfirmed() {
        val main = open("mtester", "Winter#2024")
        main.findViewById<View>(R.id.email_button).performClick()
        waitFor { main.navController.currentDestination?.id == R.id.statement_delivery_confirmation }
        // Runs posted work so the confirmation fragment's message is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your statements will be delivered by e-mail.", main.findViewById<TextView>(R.id.message_text).text.toString())
    }

    @Test
    fun failureShowsTheStatementError() {
        // Cleared before open, so the server holds null statements by the time the paper choice is
        // sent.
        server.state.user("mtester").statements = null
        val main = open("mtester", "Winter#2024")
        main.findViewById<View>(R.id.paper_button).performClick()
        // Takes the newest attached AlertDialogFragment's dialog; null until one is shown.
        val dialog = { main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().lastOrNull()?.dialog as AlertDialog? }
        waitFor { dialog() != null }
        assertEquals("Statement delivery preference could not be saved.", dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After the failure, navigation stays on the delivery screen instead of moving to a
        // confirmation.
        assertEquals(R.id.statement_delivery_fragment, main.navController.currentDestination?.id)
    }
}
