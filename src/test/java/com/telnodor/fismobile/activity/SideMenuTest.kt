package com.telnodor.fismobile.activity

import android.view.View
import com.telnodor.fismobile.R
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** HM-2: the side menu follows the user's settings and accounts (mtester has no medicine cabinet, find care, GoodBuy or funding calculator). */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theMenuShowsWhatTheSettingsAllow() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val menu = Robolectric.buildActivity(ActivityMain::class.java).setup().get().binding!!.sideMenu
        val shown = { id: Int -> menu.findViewById<View>(id) != null }
        waitFor { !shown(R.id.medicine_cabinet_graph) }
        val ids = listOf(R.id.find_care_graph, R.id.goodbuy_saving_card_fragment, R.id.funding_calculator_graph, R.id.find_pharmacy_fragment, R.id.investments_accounts_fragment, R.id.menu_shop)
        assertEquals(listOf(false, false, false, true, true, true), ids.map(shown))
    }
}
