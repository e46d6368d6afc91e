package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigatorConfig

object NavigatorFactory {
    /** The navigator of the NavHostFragment in the activity's container. */
    fun create(activity: FragmentActivity, containerId: Int): NavigatorConfig {
        val host = activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        return NavigatorConfig(host.navController)
    }
}
