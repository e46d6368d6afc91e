package app.typesystem

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import dialog.AlertDialogFragment
import dialogs.PairSelectionDialog
import extensions.baseActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.telnodor.fismobile.R
import util.requireBaseActivity

object ListDialogs {
    fun scopeOf(fragment: Fragment) = FragmentScope(fragment.lifecycleScope, fragment.lifecycle)

    /** Lists [items] (code, name) by name under [title], [selected] picked; the dialog tells the pair picked. */
    @JvmStatic
    fun show(fragment: Fragment, @StringRes title: Int, items: List<Pair<String, String>>, selected: Pair<String, String>?) =
        PairSelectionDialog().also {
            it.title = title
            it.adapter = PairSelectionDialog.PairAdapter(items, items.indexOf(selected))
            fragment.requireBaseActivity().showDialog(it, true)
        }

    /**
     * A dialog of [title] and [message] (string ids; either may be null) with [buttons] in order;
     * [onButton] gets the index tapped. [mask] is the defaults mask of the compiled call.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, title: Int?, message: Int?, buttons: IntArray, cancelable: Boolean, onButton: (Int) -> Unit, mask: Int) =
        fragment.baseActivity().showDialog(AlertDialogFragment.ChoiceDialogBuilder.create(
            message?.let(fragment::getString).orEmpty(), title?.let(fragment::getString),
            buttons.map(fragment::getString).toTypedArray(), cancelable, false, onButton, mask), true)

    /** [showDialog] of a [message] under a [title], with no defaults. */
    fun showConfirmDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int, buttons: IntArray, cancelable: Boolean, onButton: (Int) -> Unit) =
        showDialog(fragment, title, message, buttons, cancelable, onButton, 0)

    /**
     * A single-choice list of [items] under [title], each shown through [template] ("%1$s miles"),
     * [selected] checked; the item tapped comes through the returned [ListSelection].
     */
    fun showListDialog(fragment: Fragment, @StringRes title: Int, @StringRes template: Int, items: List<String>, selected: String?) =
        showListDialog(fragment, title, items, items.map { fragment.getString(template, it) }, items.indexOf(selected))

    /** A single-choice list of ("code" to "name") [items] showing the names, [selected] checked. */
    fun showListDialog(fragment: Fragment, @StringRes title: Int, items: List<Pair<String, String>>, selected: Pair<String, String>?) =
        showListDialog(fragment, title, items, items.map { it.second }, items.indexOf(selected))

    private fun <T> showListDialog(fragment: Fragment, title: Int, items: List<T>, labels: List<String>, checked: Int): ListSelection<T> {
        val selection = ListSelection<T>()
        AlertDialog.Builder(fragment.requireContext()).setTitle(title)
            .setSingleChoiceItems(labels.toTypedArray(), checked) { dialog, which ->
                selection.selectionEvent.value = items[which]
                dialog.dismiss()
            }.show()
        return selection
    }

    /** The answer of a list dialog: the item picked. */
    class ListSelection<T> {
        val selectionEvent = MutableLiveData<T>()
        fun selectedItem(): LiveData<T> = selectionEvent
        fun resultLiveData(): LiveData<T> = selectionEvent
    }

    /** Tells the user [message] under [title], with an OK button. */
    fun showMessageDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int) =
        fragment.requireBaseActivity().showDialog(
            AlertDialogFragment.newInstance(fragment.getString(message), fragment.getString(title), fragment.getString(R.string.ok)), true
        )

    /**
     * A list of [options], each shown in [template], under [title], with [current] checked; the
     * one tapped comes as (option, index) through the returned [ListSelection].
     */
    fun showSelectionDialog(fragment: Fragment, @StringRes title: Int, @StringRes template: Int, options: List<String>, current: String?) =
        showListDialog(fragment, title, options.mapIndexed { index, option -> option to index }, options.map { fragment.getString(template, it) }, options.indexOf(current))

    /** Tells the user the error [message] under [title], if any, with an OK button; [onDismiss] runs as it closes. */
    fun showErrorDialog(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, onDismiss: (() -> Unit)?) =
        fragment.requireBaseActivity().showDialog(AlertDialogFragment.newInstance(fragment.getString(message),
            title?.let(fragment::getString), fragment.getString(R.string.ok), onCallback = onDismiss?.let { { _: Int -> it() } }), true)

    /** [showErrorDialog] as the compiled call with defaults names it; [mask] marks the defaulted arguments. */
    @JvmStatic
    fun showMessage(fragment: Fragment, @StringRes message: Int, @StringRes title: Int?, onDismiss: (() -> Unit)?, mask: Int) =
        showErrorDialog(fragment, message, title, onDismiss)

    /** A fragment's lifecycle scope that can also run a block each time the fragment is resumed. */
    class FragmentScope(private val scope: LifecycleCoroutineScope, private val lifecycle: Lifecycle) : CoroutineScope by scope {
        fun launchWhenActive(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, block) }
    }
}
