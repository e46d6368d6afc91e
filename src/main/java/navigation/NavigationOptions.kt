package navigation

import androidx.navigation.NavOptions

/** Options the app opens destinations with. */
object NavigationOptions {
    /** A bottom-menu tab (ItemClickListener kind 10): its graph is not stacked on itself. */
    @JvmField
    val BOTTOM_MENU: (NavOptions.Builder) -> Unit = { it.setLaunchSingleTop(true) }
}
