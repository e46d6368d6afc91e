/*
 * Tests mtester's notification center. Each test signs in against a fresh BenefitsServer, builds
 * ActivityMain and turns analytics on. openCenter navigates to the center and waits for two
 * communications laid out as four rows, with the two opportunity rows first, which is why row()
 * shifts its index by 2. drag sends a down, move and up through the window's decor view, as a
 * finger would. The tests cover the list and badge, opening the opportunity, the empty state, HTML
 * and plain details, the confirmation before a link leaves the app, and swiping to mark read or
 * delete, which is checked against the server's stored state.
 */
package com.telnodor.fismobile.fragment.notifications

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.communications.CommunicationsAdapter
import app.communications.SwipeState
import app.databinding.MessageItemBinding
import app.databinding.MessageViewHolder
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.messages.MessageSettingsFragment
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The notification center of mtester (one unread HTML message, one read plain one) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private lateinit var server: BenefitsServer
    private lateinit var main: ActivityMain

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Analytics is switched on before any screen opens; commit writes synchronously, so the
        // setting takes effect at once.
        main.getSharedPreferences("APPSETTINGS", 0).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /**
     * The content_container NavHost's primaryNavigationFragment is the screen on display; !! fails
     * while none is.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.content_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun openCenter(): RecyclerView {
        main.navigate(R.id.notification_center_fragment)
        // Idling runs the navigation, so the new fragment's view exists before the list is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = current().requireView().findViewById<RecyclerView>(R.id.message_list)
        // Four children: two opportunity rows ahead of the two messages.
        waitFor { (list.adapter as CommunicationsAdapter).communications.size == 2 && list.childCount == 4 }
        return list
    }

    /** The [index]th message row (the two opportunities come first). */
    private fun RecyclerView.row(index: Int) = findViewHolderForAdapterPosition(index + 2) as MessageViewHolder

    /**
     * The holder's binding is cast to MessageItemBinding to reach the row's views.
     */
    private val MessageViewHolder.views get() = binding as MessageItemBinding

    /** A finger's horizontal drag of [dx] pixels across the row, handed to the window as the screen hands it. */
    private fun View.drag(dx: Int) {
        val at = IntArray(2).also { getLocationInWindow(it) }
        // The finger goes down at the row's centre, moves halfway and lifts at the full distance:
        // for a dx of -300 the x offsets are 0, -150 and -300, with y fixed.
        listOf(MotionEvent.ACTION_DOWN to 0, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_UP to dx).forEach { (action, by) ->
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f + by, at[1] + height / 2f, 0))
        }
    }

    @Test
    fun listsOpportunitiesAndMessagesAndShowsTheUnreadBadge() {
        // This waits until the header's alert icon, the unread badge, is activated.
        waitFor { main.findViewById<View>(R.id.header_alert_icon).isActivated }
        val list = openCenter()
        assertEquals("Sign up for alerts", (list.getChildAt(0).findViewById<TextView>(R.id.opportunity_title_text)).text.toString())
        // The summary from the opportunities' headers
        val summary = current().getViewModel<NotificationCenterViewModel>().opportunitySummary.value!!
        assertEquals(listOf(40, 2, "TPA01"), listOf(summary.score, summary.scheduledMessageCount, summary.tpaAaid))
        assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.empty_view).visibility)
        assertEquals("Your claim was approved", list.row(0).views.subjectText.text.toString())
        // The unread message's indicator is VISIBLE, while the read one's is INVISIBLE and still
        // keeps its space.
        assertEquals(View.VISIBLE, list.row(0).readIndicator.visibility)
        assertEquals(View.INVISIBLE, list.row(1).readIndicator.visibility)
    }

    /** A tapped opportunity opens its screen. */
    @Test
    fun aTappedOpportunityOpensItsScreen() {
        openCenter().getChildAt(0).performClick()
        waitFor { current() is MessageSettingsFragment }
    }

    @Test
    fun withoutMessagesAndOpportunitiesTheEmptyViewShows() {
        // Both lists are cleared on the server before navigation, so the first load finds nothing.
        server.state.user("mtester").communications = null
        server.state.user("mtester").opportunities = null
        main.navigate(R.id.notification_center_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { current().requireView().findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.message_list).visibility)
    }

    @Test
    fun opensAnHtmlMessageInTheWebViewAndMarksItRead() {
        openCenter().row(0).views.itemLayout.performClick()
        waitFor { current() is CommunicationDetailsFragment && current().requireView().findViewById<View>(R.id.message_web_view).visibility == View.VISIBLE }
        assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.message_text_view).visibility)
        // The tap recorded a navigation event with the message's id among its analytics
        // properties.
        assertEquals(mapOf("Control type" to "Navigation", "Message ID" to "M1"), main.analytics.sessionStore.lastProperties)
        // a new notification center reads from the server: no unread message left
        val adapter = openCenter().adapter as CommunicationsAdapter
        assertTrue(adapter.communications.all { it.isRead })
    }

    /** The link of an HTML message leaves the app only after OK. */
    @Test
    fun aMessageLinkOpensOutsideOnlyAfterOk() {
        openCenter().row(0).views.itemLayout.performClick()
        waitFor { current() is CommunicationDetailsFragment && current().requireView().findViewById<View>(R.id.message_web_view).visibility == View.VISIBLE }
        val web = current().requireView().findViewById<WebView>(R.id.message_web_view)
        // The href is pulled with a regex from the HTML the WebView loaded through
        // loadDataWithBaseURL; !! fails if there is none.
        val link = Regex("href='([^']*)'").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // Negative comes first and positive second, so only the second pass may start an activity.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            // what the WebView does when the link is tapped
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
            shadowOf(Looper.getMainLooper()).idle()
            (main.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().last().dialog as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Cancel started nothing: the one activity started is OK's browser
        assertEquals("https://example.org/claims", shadowOf(main).nextStartedActivity.dataString)
        // nextStartedActivity pops the queue, so null after the one already popped shows that
        // nothing else was started.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun opensAPlainMessageInTheTextView() {
        // Row 1 is the read plain-text message.
        openCenter().row(1).views.itemLayout.performClick()
        waitFor { current() is CommunicationDetailsFragment && current().requireView().findViewById<TextView>(R.id.message_text_view).text.isNotEmpty() }
        assertEquals("Welcome! Your account is open.", current().requireView().findViewById<TextView>(R.id.message_text_view).text.toString())
        assertEquals(View.GONE, current().requireView().findViewById<WebView>(R.id.message_web_view).visibility)
    }

    @Test
    fun swipeMarksReadAndDeletes() {
        val list = openCenter()
        val adapter = list.adapter as CommunicationsAdapter
        val swipe = list.row(0).views.swipeLayout
        // Dragging left by the full row width opens the row's left swipe view.
        swipe.drag(-swipe.width)
        // swipeStates is keyed by adapter position, and message 0 sits at position 2 behind the
        // two opportunities.
        assertEquals(SwipeState.LEFT, adapter.swipeStates[2])
        assertEquals(View.VISIBLE, list.row(0).leftSwipeView.visibility)
        list.row(0).views.readButton.performClick()
        assertEquals(View.INVISIBLE, list.row(0).readIndicator.visibility)
        // This waits until the server's record has IsRead set to true for each message.
        waitFor { server.state.user("mtester").communications!!.all { it["IsRead"].asBoolean } }
        // Dragging right by the width brings the row back to the middle state.
        swipe.drag(swipe.width)
        assertEquals(SwipeState.MIDDLE, adapter.swipeStates[2])
        list.row(0).views.deleteButton.performClick()
        waitFor { adapter.communications.size == 1 && list.childCount == 3 }
        // After the first delete, row(0) is the remaining message, at the same adapter position.
        list.row(0).views.deleteButton.performClick()
        // Two children remain: the opportunity rows.
        waitFor { adapter.communications.isEmpty() && list.childCount == 2 }
        // the opportunities keep the list shown
        assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.empty_view).visibility)
    }

    /** Tapping "Sign up for alerts" opens the alert settings. */
    @Test
    fun anOpportunityOpensItsScreen() {
        openCenter().getChildAt(0).performClick()
        // One idle lets the navigation finish, and the check is then made at once rather than
        // polled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current() is com.telnodor.fismobile.fragment.messages.MessageSettingsFragment)
    }
}
