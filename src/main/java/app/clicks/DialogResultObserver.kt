package app.clicks

import androidx.lifecycle.Observer
import com.telnodor.fismobile.fragment.zenvilio.ZenviLioFragment

/** Takes the item picked in a list dialog; [kind] 2: the medicine cabinet's radius (ZenviLioFragment). */
class DialogResultObserver(private val kind: Int, private val target: Any) : Observer<String> {
    override fun onChanged(value: String) {
        if (kind == 2) (target as ZenviLioFragment).viewModel.changeRadius(value)
    }
}
