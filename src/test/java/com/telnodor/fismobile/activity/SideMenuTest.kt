package com.telnodor.fismobile.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor
import java.time.Duration

/** The side menu hides home behind its background and scrolls; it follows the user's settings and accounts. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    private val server = BenefitsServer.start(0)
    private val hidden = listOf(R.id.medicine_cabinet_graph, R.id.find_care_graph, R.id.goodbuy_saving_card_fragment, R.id.funding_calculator_graph)

    @Before
    fun device() = SettingsScreensTest.fingerprintDevice(server)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun ActivityMain.shown(id: Int) = binding!!.sideMenu.findViewById<View>(id) != null

    /** mtester, signed in on the sign-in form, has no medicine cabinet, find care, GoodBuy or funding calculator. */
    @Test
    fun theMenuShowsWhatTheSettingsAllow() {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        main.findViewById<View>(R.id.menu_button).performClick()
        waitFor { !main.shown(R.id.medicine_cabinet_graph) }
        val ids = hidden + listOf(R.id.find_pharmacy_fragment, R.id.investments_accounts_fragment, R.id.menu_shop)
        assertEquals(listOf(false, false, false, false, true, true, true), ids.map { main.shown(it) })
    }

    /** On a 411x891dp screen the menu, opened from home, hides what lies behind it (window background under the overlay colour) and scrolls to its last items. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMenuHasItsBackgroundAndScrollsToItsLastItems() {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        main.findViewById<View>(R.id.home_menu_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val corner = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { main.binding!!.blurView.draw(Canvas(it)) }
        assertEquals(0xFFFFFFFF.toInt(), corner.getPixel(0, 0))
        val menu = main.binding!!.sideMenu
        assertTrue(menu.findViewById<View>(R.id.faq_fragment).height > 0 && menu.findViewById<View>(R.id.about_us_fragment).height > 0)
        assertTrue((menu.parent as View).canScrollVertically(1))
    }

    /** jsample's settings allow them (her accounts tell of no claims). */
    @Test
    fun settingsThatAllowThemShowThem() {
        MedicineCabinetTest.signInJsample(server)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { !main.shown(R.id.claims_portal) }
        assertEquals(listOf(true, true, true, true), hidden.map { main.shown(it) })
    }
}
