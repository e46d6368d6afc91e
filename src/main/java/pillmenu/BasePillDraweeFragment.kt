package pillmenu

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.telnodor.fismobile.view.menu.PillMenuView

/** A screen opened under a pill menu. */
abstract class BasePillDraweeFragment : Fragment() {
    companion object {
        /** Opens the screen [id] from [pillMenu], with its [title]. */
        fun showScreen(id: Int, title: String, pillMenu: PillMenuView) =
            pillMenu.findNavController().navigate(id, bundleOf("title" to title))
    }
}
