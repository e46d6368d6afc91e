package app.typesystem

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.telnodor.fismobile.R
import dialog.AlertDialogFragment
import util.requireBaseActivity

object ListDialogs {
    fun scopeOf(fragment: Fragment) = FragmentScope(fragment.lifecycleScope)

    /** Tells the user [message] under [title], with an OK button. */
    fun showMessageDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int) =
        fragment.requireBaseActivity().showDialog(
            AlertDialogFragment.newInstance(fragment.getString(message), fragment.getString(title), fragment.getString(R.string.ok)), true
        )

    /** A fragment's lifecycle scope that can also run a block each time the fragment is resumed. */
    class FragmentScope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun launchWhenActive(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenResumed(block)
    }
}
