package com.telnodor.fismobile

import android.view.MenuInflater
import android.widget.PopupMenu
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.ActivityNavigator
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B3: the menus and the top-level navigation graphs inflate from the app's own resources. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun menusAndGraphsInflate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val menu = PopupMenu(activity, null).menu
        MenuInflater(activity).inflate(R.menu.side_menu, menu)
        assertNotNull(menu.findItem(R.id.menu_shop))
        assertNotNull(menu.findItem(R.id.claims_portal))

        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val inflater = NavInflater(activity, provider)
        assertEquals(R.id.landing_fragment, inflater.inflate(R.navigation.login_graph).startDestination)
        val main = inflater.inflate(R.navigation.main_graph)
        assertEquals(R.id.home_fragment, main.startDestination)
        assertNotNull(main.findNode(R.id.accounts_graph))
    }
}
