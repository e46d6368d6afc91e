package twofactor

import androidx.navigation.NavOptions

/** The navigation options the two-factor screens open others with: none, the graph's own. */
object NavOptionsHolder {
    @JvmField
    val DEFAULT: NavOptions? = null
}
