package webview.bridge

import androidx.navigation.NavOptions
import com.telnodor.fismobile.R

/** How a portal hands over to the account menu: the menu slides in, and out again on back. */
object AccountMenuNavAnimOptions : (NavOptions.Builder) -> Unit {
    override fun invoke(builder: NavOptions.Builder) {
        builder.setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_enter_anim).setPopExitAnim(R.anim.nav_default_exit_anim)
    }
}
