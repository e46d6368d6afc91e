package app.typesystem

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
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

    /**
     * A list of [items] (code to name, the names shown) under [title], [current] marked; the item
     * tapped goes to the returned [Choice.selection] and closes the list.
     */
    @JvmStatic
    fun show(fragment: Fragment, @StringRes title: Int?, items: List<Pair<String, String>>, current: Pair<String, String>?): Choice {
        val choice = Choice()
        val builder = AlertDialog.Builder(fragment.requireContext())
        if (title != null) builder.setTitle(title)
        builder.setSingleChoiceItems(items.map { it.second }.toTypedArray(), items.indexOf(current)) { dialog, which ->
            choice.selection.value = items[which]
            dialog.dismiss()
        }.show()
        return choice
    }

    /** The item picked in a list [show] opened. */
    class Choice {
        val selection = MutableLiveData<Pair<String, String>?>()
    }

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
