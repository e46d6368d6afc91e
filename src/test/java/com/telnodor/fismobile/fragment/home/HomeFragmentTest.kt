package com.telnodor.fismobile.fragment.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.notifications.AccountPagerAdapter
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
import utils.Preferences
import ua.AccountViewModelTest.Companion.waitFor

/** HM-3: the home screen of a signed-in user, with data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BenefitsServer

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun openHome(): HomeFragment {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        return main.supportFragmentManager.findFragmentById(R.id.content_container)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    private fun HomeFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun HomeFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun greetsTheUserAndShowsOneCardPerCurrentAccount() {
        val home = openHome()
        val pages = home.getViewPager()!!.adapter as AccountPagerAdapter
        waitFor { pages.count == 3 && home.text(R.id.greeting_text).endsWith(", Morgan") }
        // other accounts first, then FSA, then HSA; the inactive FSA is not current
        assertEquals(listOf("A2", "A3", "A1"), pages.accounts.map { it.accountId })
        assertEquals("$300.00", home.text(R.id.account_balance_text))
        assertTrue(home.shown(R.id.accounts) && home.shown(R.id.next_button) && !home.shown(R.id.previous_button))
    }

    /** The greeting follows the hour in the saved device time zone: 3:00-11:59 morning, 0:00-2:59 evening. */
    @Test
    fun greetingFollowsTheSavedTimeZone() {
        val home = openHome()
        val utcHour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        fun greetingAt(hour: Int): String {
            val offset = ((hour - utcHour) % 24 + 24 + 12) % 24 - 12
            Preferences.appPreferences.edit().putString("ORIGINAL_DEVICE_TIMEZONE", "GMT%+03d:00".format(offset)).commit()
            return home.getGreetingText().substringBefore(",")
        }
        assertEquals(listOf("Good morning", "Good afternoon", "Good evening", "Good evening"), listOf(9, 13, 18, 1).map(::greetingAt))
    }
}
