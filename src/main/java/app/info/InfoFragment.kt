package app.info

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** An information page with one action button (ClickListener kind 8): the action leaves the page. */
open class InfoFragment : Fragment() {
    open fun onActionClicked() {
        findNavController().popBackStack()
    }
}
