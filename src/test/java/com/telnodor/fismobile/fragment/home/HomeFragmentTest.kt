package com.telnodor.fismobile.fragment.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui.notifications.AccountPagerAdapter
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import features.FeatureFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import participant.TransactionParticipant
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences

/** HM-3: the home screen of a signed-in user, with data from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: BenefitsServer

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(AccountViewModelTest.signIn(server, "mtester", "Winter#2024"))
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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun greetsTheUserAndShowsOneCardPerCurrentAccount() {
        val home = openHome()
        val pages = home.getViewPager()!!.adapter as AccountPagerAdapter
        waitFor { pages.count == 3 && home.text(R.id.greeting_text).endsWith(", Morgan") }
        // other accounts first, then FSA, then HSA; the inactive FSA is not current
        assertEquals(listOf("A2", "A3", "A1"), pages.accounts.map { it.accountId })
        assertEquals("$300.00", home.text(R.id.account_balance_text))
        assertTrue(home.shown(R.id.accounts) && home.shown(R.id.next_button) && !home.shown(R.id.previous_button))
        assertTrue(!home.shown(R.id.balance_alert))
    }

    @Test
    fun showsTheBalanceAlertWhenRepaymentIsOn() {
        GlobalContext.get().get<TransactionParticipant>().setEnabledFeatures(listOf(FeatureFlag.NorveLio))
        val home = openHome()
        waitFor { home.shown(R.id.balance_alert) }
        assertEquals("You owe $42.50 for ineligible card charges.", home.text(R.id.balance_alert_text))
    }
}
