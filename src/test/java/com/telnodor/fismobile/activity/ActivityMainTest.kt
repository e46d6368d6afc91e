/*
 * Exercises ActivityMain's header, bottom menu and drawer across destinations, and the session
 * rules that sign the user out. Each test signs in and builds the activity through an
 * ActivityController, so it can pause, resume or recreate it. Session state is read from the
 * Koin-provided BaseAuthenticationProvider and SessionInfo. idleFor backdates lastActivityTime
 * only after pending requests are answered, because an answer counts as activity and would reset
 * the time. signedOut holds when the activity is finishing and an ActivityLogin start was
 * recorded.
 */
package com.telnodor.fismobile.activity

import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** The main shell's chrome per destination, and the session rules of BaseActivity. */
@RunWith(RobolectricTestRunner::class)
class ActivityMainTest {
    private lateinit var server: BenefitsServer

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun session() = GlobalContext.get().get<BaseAuthenticationProvider>()

    /** Backdates the session's last activity, once the app's requests are answered (an answer counts as activity). */
    private fun idleFor(millis: Long) {
        waitFor(AccountViewModelTest::answered)
        // For example, idleFor(120_000) sets the last activity two minutes before now.
        GlobalContext.get().get<SessionInfo>().lastActivityTime = System.currentTimeMillis() - millis
    }

    /** Signs "mtester" in on the stand-in and starts the main screen. */
    private fun start(): ActivityController<ActivityMain> {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        return Robolectric.buildActivity(ActivityMain::class.java).setup()
    }

    private fun ActivityController<ActivityMain>.shown(id: Int) = get().findViewById<View>(id).visibility == View.VISIBLE

    /** Finishing, with the sign-in started (after whatever else the home screen started, such as onboarding). */
    private fun ActivityController<ActivityMain>.signedOut() = get().isFinishing &&
        generateSequence { shadowOf(get()).nextStartedActivity }.any { it.component?.className == "com.telnodor.fismobile.activity.ActivityLogin" }

    @Test
    fun startsWithStoredUserAndChromeFollowsDestination() {
        val main = start()
        val binding = main.get().binding!!
        assertEquals(R.id.home_fragment, main.get().navController.currentDestination?.id)
        assertTrue(main.shown(R.id.bottom_menu))
        // On home the nav bar container is not visible.
        assertFalse(binding.navBar.container.visibility == View.VISIBLE)

        main.get().navigate(R.id.profile2_fragment)
        assertTrue(main.shown(R.id.header_menu_home) && main.shown(R.id.header_logout))
        assertFalse(main.shown(R.id.bottom_menu) || main.shown(R.id.header_menu))
        // On profile the drawer is locked closed, and the bottom menu and Menu button are hidden.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.drawerLayout.getDrawerLockMode(Gravity.START))

        main.get().navigate(R.id.faq_fragment)
        assertTrue(main.shown(R.id.header_menu_back) && main.shown(R.id.header_profile))

        // Popping to home inclusively and navigating home again leaves home as the root. FAQ
        // opened from there gets the top-level chrome, not the back button it had after profile.
        main.get().navigate(R.id.home_fragment) { it.setPopUpTo(R.id.home_fragment, true) }
        main.get().navigate(R.id.faq_fragment)
        assertTrue(main.shown(R.id.header_alert_icon) && main.shown(R.id.bottom_menu) && main.shown(R.id.header_menu))

        // recreated once the FAQ screen is open, the screen takes the user from the store
        shadowOf(Looper.getMainLooper()).idle()
        // Clearing the in-memory user before recreate makes the screen load it from storage;
        // employeeId EE1002 shows it came back.
        session().userInfo = null
        main.recreate()
        assertEquals("EE1002", session().requireUserInfo().employeeId)
        assertFalse(main.get().isFinishing)
    }

    /** Profile, then the header's Home, leaves the profile flow: the next tab has the bottom menu, the Menu button and the drawer. */
    @Test
    fun homeFromProfileLeavesTheProfileFlow() {
        // Registers a fingerprint device, then signs in through SettingsScreensTest's remembered
        // sign-in, which is given R.id.no_button.
        SettingsScreensTest.fingerprintDevice(server)
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        // Each tap idles the main looper, so navigation finishes before the next tap.
        val tap = { id: Int -> main.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        tap(R.id.accounts_graph)
        tap(R.id.header_profile)
        tap(R.id.header_menu_home)
        tap(R.id.accounts_graph)
        assertTrue(listOf(R.id.bottom_menu, R.id.header_menu).all { main.findViewById<View>(it).visibility == View.VISIBLE })
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.binding!!.drawerLayout.getDrawerLockMode(Gravity.START))
    }

    @Test
    fun comingBackAfterMoreThanAMinuteSignsOut() {
        // Paused first, so the backdated time is judged when the activity resumes.
        val main = start().pause()
        idleFor(30_000)
        main.resume()
        // Thirty seconds away is under a minute, so the session stays.
        assertFalse(main.signedOut())

        main.pause()
        idleFor(120_000)
        main.resume()
        // Two minutes away is over a minute, so the user is signed out and the stored user info is
        // cleared.
        assertTrue(main.signedOut())
        assertEquals(null, session().userInfo)
    }

    @Test
    fun idleForFifteenMinutesSignsOutOnNextTouch() {
        val main = start()
        // Five minutes idle, then a touch, keeps the session. Sixteen minutes is past the
        // fifteen-minute limit.
        idleFor(5 * 60_000)
        main.get().onUserInteraction()
        assertFalse(main.signedOut())

        idleFor(16 * 60_000)
        main.get().onUserInteraction()
        assertTrue(main.signedOut())
    }

    @Test
    fun missingUserOrAnotherAppInstanceEndsTheSession() {
        val withoutUser = start().pause()
        // A missing user on resume ends the session.
        session().userInfo = null
        withoutUser.resume()
        assertTrue(withoutUser.signedOut())

        val otherInstance = start().pause()
        // Writing 1 under LAST_APP_OPENED is what this test uses to make the resume treat the app
        // as another instance.
        Preferences.appPreferences.edit().putInt("LAST_APP_OPENED", 1).commit()
        otherInstance.resume()
        assertTrue(otherInstance.signedOut())
    }
}
