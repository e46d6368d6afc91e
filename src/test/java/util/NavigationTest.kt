package util

import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider

/** The fragments' navigation helpers on the login screen's own graph. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun ActivityLogin.screen(): Fragment {
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.login_content_container)!!.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun popsBackToADestinationOnlyWhenItIsOnTheStack() {
        AndroidKeyStoreProvider.install()
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        login.navigate(R.id.login_problems_fragment)
        login.navigate(R.id.terms_and_conditions_fragment)
        login.navigate(R.id.privacy_and_security_fragment)
        val privacy = login.screen()

        assertFalse(privacy.hasDestination(R.id.sign_in_fragment))
        assertFalse(popBackStackTo(R.id.sign_in_fragment, privacy, false))
        assertEquals(R.id.privacy_and_security_fragment, login.navController.currentDestination?.id)

        assertTrue(privacy.hasDestination(R.id.terms_and_conditions_fragment))
        assertTrue(popBackStackTo(R.id.terms_and_conditions_fragment, privacy, true))
        assertEquals(R.id.login_problems_fragment, login.navController.currentDestination?.id)

        login.screen().navigateBack()
        assertEquals(R.id.landing_fragment, login.navController.currentDestination?.id)
        assertFalse(login.screen().hasDestination(R.id.login_problems_fragment))
    }
}
