package app.registration

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import utils.Preferences

/** LG-11 in the main screen: the main navigation is hidden while "unable to proceed" shows. */
@RunWith(RobolectricTestRunner::class)
class UnableToRegisterFragment2Test {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun hidesTheMainNavigationWhileShown() {
        AndroidKeyStoreProvider.install()
        val controller = Robolectric.buildActivity(ActivityMain::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
        }
        val user = UserInfo("ann", "T1", "E1", "P1", "")
        Preferences.userInfoStore.set(user)
        val main = controller.setup().get()
        GlobalContext.get().get<BaseAuthenticationProvider>().userInfo = user
        val bottomMenu = main.findViewById<View>(R.id.bottom_menu)

        main.navigate(R.id.unable_proceed_change_password_fragment)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, bottomMenu.visibility)

        main.findViewById<View>(R.id.bt_action).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.home_fragment, main.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, bottomMenu.visibility)
    }
}
