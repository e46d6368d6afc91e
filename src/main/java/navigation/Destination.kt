package navigation

import androidx.navigation.NavOptions
import com.telnodor.fismobile.R

/** Screens the back stack can be replaced with. */
enum class Destination(val id: Int) {
    PROFILE(R.id.profile2_fragment),
}

/** Shows [destination] as the only screen above the start screen. */
fun NavigatorConfig.replaceStack(destination: Destination) {
    val start = navController.graph.startDestination
    navController.navigate(destination.id, null, NavOptions.Builder().setPopUpTo(start, false).build())
}
