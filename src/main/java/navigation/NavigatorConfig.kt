package navigation

import androidx.navigation.NavController

/**
 * An activity's navigator: its NavController, and the actions that run when back navigation
 * cannot pop any further.
 */
class NavigatorConfig(val navController: NavController) {
    private val actions = mutableListOf<() -> Unit>()

    fun addAction(action: () -> Unit) {
        actions += action
    }

    /** Pops one destination and returns true; at the start destination runs the actions and returns false. */
    fun navigateBack(): Boolean {
        if (navController.popBackStack()) return true
        actions.forEach { it() }
        return false
    }
}
