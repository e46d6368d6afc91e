/*
 * A dialog that lists the filter choices in a RecyclerView backed by FilterAdapter. Pressing OK
 * passes the adapter's current items, with their toggles, to onApply if it is set.
 */
package app.genericdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R

/** Lets the participant check which kinds of items to list; OK hands the checked state to [onApply]. */
class TransactionsFilterDialog : DialogFragment() {
    /**
     * Read once, when onCreateDialog builds the adapter, so it must be set before the dialog is
     * shown.
     */
    @JvmField
    var items: List<FilterItem> = emptyList()

    @JvmField
    var adapter: FilterAdapter? = null

    var onApply: ((List<FilterItem>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The local val shadows the field; the list and the OK button both use this local
        // instance.
        val adapter = FilterAdapter(items).also { adapter = it }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.account_activity_filter)
            .setView(list)
            .setPositiveButton(R.string.ok) { _, _ -> onApply?.invoke(adapter.items) }
            .create()
    }

    fun show(manager: FragmentManager) = show(manager, "filter")

    override fun onDestroy() {
        // Drops the field's reference to the adapter when the fragment is destroyed.
        adapter = null
        super.onDestroy()
    }
}
