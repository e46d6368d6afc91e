package app.twofactor

import androidx.navigation.NavOptions

/** How the two-factor screens open the unable-to-proceed screen: with the action's own options, none added. */
object FragmentNavigationOptions : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) = Unit
}
