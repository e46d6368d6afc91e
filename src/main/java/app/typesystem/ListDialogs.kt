package app.typesystem

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dialog.AlertDialogFragment
import extensions.baseActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.telnodor.fismobile.R
import util.requireBaseActivity

object ListDialogs {
    fun scopeOf(fragment: Fragment) = FragmentScope(fragment.lifecycleScope)

    /**
     * A dialog of [title] and [message] (string ids; either may be null) with [buttons] in order;
     * [onButton] gets the index tapped. [mask] is the defaults mask of the compiled call.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, title: Int?, message: Int?, buttons: IntArray, cancelable: Boolean, onButton: (Int) -> Unit, mask: Int) =
        fragment.baseActivity().showDialog(AlertDialogFragment.ChoiceDialogBuilder.create(
            message?.let(fragment::getString).orEmpty(), title?.let(fragment::getString),
            buttons.map(fragment::getString).toTypedArray(), cancelable, false, onButton, mask), true)

    /** Tells the user [message] under [title], with an OK button. */
    fun showMessageDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int) =
        fragment.requireBaseActivity().showDialog(
            AlertDialogFragment.newInstance(fragment.getString(message), fragment.getString(title), fragment.getString(R.string.ok)), true
        )

    /** Tells the user the error [message] under [title], if any, with an OK button; [onDismiss] runs as it closes. */
    fun showErrorDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, onDismiss: (() -> Unit)?) =
        fragment.requireBaseActivity().showDialog(AlertDialogFragment.newInstance(fragment.getString(message),
            title?.let(fragment::getString), fragment.getString(R.string.ok), onCallback = onDismiss?.let { { _: Int -> it() } }), true)

    /** A fragment's lifecycle scope that can also run a block each time the fragment is resumed. */
    class FragmentScope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun launchWhenActive(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenResumed(block)
    }
}
