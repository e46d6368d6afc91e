package com.telnodor.fismobile.fragment.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.notifications.AccountPagerAdapter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** The home screen of a signed-in user, with data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BenefitsServer

    @Before
    fun device() {
        server = BenefitsServer.start(0)
        SettingsScreensTest.fingerprintDevice(server)
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Signs mtester in from the launcher; the home screen. */
    private fun openHome(): HomeFragment {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        return main.supportFragmentManager.findFragmentById(R.id.content_container)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun HomeFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun HomeFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun greetsTheUserAndShowsOneCardPerCurrentAccount() {
        val home = openHome()
        val pages = home.getViewPager()!!.adapter as AccountPagerAdapter
        // no device time zone saved: the hour in New York; 3:00-11:59 morning, 12:00-16:59 afternoon, else evening
        val hour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("America/New_York")).get(java.util.Calendar.HOUR_OF_DAY)
        val greeting = "Good " + when (hour) { in 3..11 -> "morning"; in 12..16 -> "afternoon"; else -> "evening" } + ", Morgan"
        waitFor { pages.count == 3 && home.text(R.id.greeting_text) == greeting }
        // other accounts first, then FSA, then HSA; the inactive FSA is not current
        assertEquals(listOf("1002", "1003", "1001"), pages.accounts.map { it.accountId })
        assertEquals("$300.00", home.text(R.id.account_balance_text))
        assertTrue(home.shown(R.id.accounts) && home.shown(R.id.next_button) && !home.shown(R.id.previous_button))
    }

    /** The notifications preview lists what the notification center lists: the two opportunities, then the two messages. */
    @Test
    fun theNotificationsPreviewListsTheOpportunitiesAndMessages() {
        val list = openHome().requireView().findViewById<RecyclerView>(R.id.notifications_list)
        waitFor { list.childCount == 4 }
        val subjects = (2..3).map { list.getChildAt(it).findViewById<TextView>(R.id.subject_text).text.toString() }
        assertEquals(listOf("Your claim was approved", "Welcome to your HSA"), subjects)
    }
}
