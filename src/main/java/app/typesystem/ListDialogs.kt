package app.typesystem

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dialog.AlertDialogFragment
import dialogs.PairSelectionDialog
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

    /** A list of ("code", "name") [items] under [title] showing the names, [selected] checked; OK posts the checked one to its selection. */
    @JvmStatic
    fun show(fragment: Fragment, @StringRes title: Int, items: List<Pair<String, String>>, selected: Pair<String, String>?) =
        PairSelectionDialog.newInstance(title, items, selected).also { fragment.requireBaseActivity().showDialog(it, true) }

    /** Tells the user [message] under [title], if any, with an OK button that runs [onDismiss]; [mask] is the defaults mask of the compiled call. */
    @JvmStatic
    fun showMessage(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, onDismiss: (() -> Unit)?, mask: Int) =
        fragment.requireBaseActivity().showDialog(AlertDialogFragment.newInstance(fragment.getString(message),
            title?.let(fragment::getString), fragment.getString(R.string.ok), onCallback = onDismiss?.let { { _: Int -> it() } }), true)

    /** A fragment's lifecycle scope that can also run a block each time the fragment is resumed. */
    class FragmentScope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        fun launchWhenActive(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenResumed(block)
    }
}
