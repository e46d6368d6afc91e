package com.telnodor.fismobile.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.AndroidKeyStoreProvider
import utils.Preferences

/** HM-1/HM-2: the main shell's chrome per destination, and the session rules of BaseActivity. */
@RunWith(RobolectricTestRunner::class)
class ActivityMainTest {
    private val user = UserInfo("ann", "T1", "E1", "P1", "")

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun session() = GlobalContext.get().get<BaseAuthenticationProvider>()

    private fun idleFor(millis: Long) {
        GlobalContext.get().get<SessionInfo>().lastActivityTime = System.currentTimeMillis() - millis
    }

    /** Starts the main screen for a signed-in [user]; screens not yet in the app show empty. */
    private fun start(): ActivityController<ActivityMain> {
        AndroidKeyStoreProvider.install()
        session().userInfo = user
        Preferences.userInfoStore.set(user)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(EmptyScreens)
        return Robolectric.buildActivity(ActivityMain::class.java).setup()
    }

    private object EmptyScreens : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
            (activity as FragmentActivity).supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(loader: ClassLoader, name: String) =
                    runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
            }
        }
        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun ActivityController<ActivityMain>.shown(id: Int) = get().findViewById<View>(id).visibility == View.VISIBLE

    private fun ActivityController<ActivityMain>.signedOut() =
        get().isFinishing && shadowOf(get()).nextStartedActivity?.component?.className == "com.telnodor.fismobile.activity.ActivityLogin"

    @Test
    fun startsWithStoredUserAndChromeFollowsDestination() {
        val main = start()
        val binding = main.get().binding!!
        assertEquals(R.id.home_fragment, main.get().navController.currentDestination?.id)
        assertTrue(main.shown(R.id.bottom_menu))
        assertFalse(binding.navBar.container.visibility == View.VISIBLE)

        main.get().navigate(R.id.profile2_fragment)
        assertTrue(main.shown(R.id.header_menu_home) && main.shown(R.id.header_logout))
        assertFalse(main.shown(R.id.bottom_menu) || main.shown(R.id.header_menu))
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.drawerLayout.getDrawerLockMode(Gravity.START))

        main.get().navigate(R.id.faq_fragment)
        assertTrue(main.shown(R.id.header_menu_back) && main.shown(R.id.header_profile))

        main.get().navigate(R.id.home_fragment) { it.setPopUpTo(R.id.home_fragment, true) }
        main.get().navigate(R.id.faq_fragment)
        assertTrue(main.shown(R.id.header_alert_icon) && main.shown(R.id.bottom_menu) && main.shown(R.id.header_menu))

        // recreated, the screen takes the user from the store
        session().userInfo = null
        main.recreate()
        assertEquals("T1", session().requireUserInfo().tpaId)
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun comingBackAfterMoreThanAMinuteSignsOut() {
        val main = start().pause()
        idleFor(30_000)
        main.resume()
        assertFalse(main.signedOut())

        main.pause()
        idleFor(120_000)
        main.resume()
        assertTrue(main.signedOut())
        assertEquals(null, session().userInfo)
    }

    @Test
    fun idleForFifteenMinutesSignsOutOnNextTouch() {
        val main = start()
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
        session().userInfo = null
        withoutUser.resume()
        assertTrue(withoutUser.signedOut())

        val otherInstance = start().pause()
        Preferences.appPreferences.edit().putInt("LAST_APP_OPENED", 1).commit()
        otherInstance.resume()
        assertTrue(otherInstance.signedOut())
    }
}
