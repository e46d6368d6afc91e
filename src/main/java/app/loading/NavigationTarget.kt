package app.loading

import androidx.navigation.NavController

/** Where a screen's button leads: the screen decides it, the tap carries it out with the nav controller it is handed. */
fun interface NavigationTarget {
    fun navigate(navController: NavController)
}
