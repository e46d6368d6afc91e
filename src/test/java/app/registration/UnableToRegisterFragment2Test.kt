/*
 * Opens the main activity signed in, navigates straight to the unable-to-proceed screen, and
 * checks the bottom menu. The menu must be gone while that screen shows and visible again once its
 * action button leads home. The bottom menu view is fetched once and kept, so both checks read the
 * same view.
 */
package app.registration

import android.view.View
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import ua.AccountViewModelTest

/** The main navigation is hidden while "unable to proceed" shows. */
@RunWith(RobolectricTestRunner::class)
class UnableToRegisterFragment2Test {
    private val server = BenefitsServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun hidesTheMainNavigationWhileShown() {
        // Set before signing in and starting the activity, so the app's API address is this
        // server's URL.
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val bottomMenu = main.findViewById<View>(R.id.bottom_menu)

        main.navigate(R.id.unable_proceed_change_password_fragment)
        // Idling the main looper lets the navigation and its visibility change run before the
        // check.
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bottomMenu.visibility)

        main.findViewById<View>(R.id.bt_action).performClick()
        ShadowLooper.idleMainLooper()
        // The action button must land on home_fragment, the destination where the bottom menu
        // shows again.
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, bottomMenu.visibility)
    }
}
