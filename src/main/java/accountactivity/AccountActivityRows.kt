package accountactivity

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewAccountActivityItemBinding
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import java.util.Observable
import java.util.Observer

/** What the participant is choosing items for; the list then shows only the items it applies to. */
enum class PendingAction { ADD_RECEIPT, MARK_AS_PAID, PAY_CLAIM }

/** One row of the activity list: a date (or hint) heading with its text style, or an item. */
data class ListRow(val text: String? = null, val style: Int = 0, val item: AccountActivityItem? = null)

class SectionViewHolder(val binding: TextView) : RecyclerView.ViewHolder(binding)

class ActivityViewHolder(val binding: ViewAccountActivityItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Redraws the rows when the selection changes, so rows of an equal item show the same check. */
class SelectionObserver(private val adapter: AccountActivityAdapter, private val selection: Observable) : Observer {
    override fun update(o: Observable?, arg: Any?) {
        if (o === selection) adapter.notifyDataSetChanged()
    }
}

/** Compares the rows before and after a rebuild: an item by its id, a heading by its text. */
class RowDiffCallback(private val old: List<ListRow>, private val new: List<ListRow>, private val kind: Int) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val before = old[oldPosition]
        val after = new[newPosition]
        return if (before.item != null && after.item != null) before.item.id == after.item.id
        else before.item == null && after.item == null && before.text == after.text
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
}

class CheckedChangeListener(
    private val onChecked: (Boolean, AccountActivityItem) -> Unit,
    private val item: AccountActivityItem,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = onChecked(checked, item)
}

/** A tap on an item row: with check boxes shown it toggles the item, otherwise it opens it. */
class RowClickListener(private val kind: Int, private val adapter: AccountActivityAdapter, private val row: ListRow) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = row.item ?: return
        if (adapter.checkboxVisible) {
            if (!adapter.selectedItems.remove(item)) adapter.selectedItems.add(item)
        } else {
            adapter.onItemClick?.invoke(item)
        }
    }
}

/** The item as its row shows it. */
fun itemTransform(adapter: AccountActivityAdapter): (AccountActivityItem) -> AccountActivityItem = { it }

/**
 * Whether an item is listed: its kind must be among the chosen filters (any kind when none is
 * chosen), and while an action is pending the action must be open for it.
 */
fun itemFilter(adapter: AccountActivityAdapter): (AccountActivityItem) -> Boolean = { item ->
    val kinds = adapter.sections.map { it.text }
    (kinds.isEmpty() || item.typeDesc in kinds) && when (adapter.pendingAction) {
        PendingAction.ADD_RECEIPT -> item.attachReceiptAvailable
        PendingAction.MARK_AS_PAID -> item.isMarkAsPaidAvailable
        PendingAction.PAY_CLAIM -> item.canBeReimbursedWithClaim
        null -> true
    }
}

/** The items a new state lists. */
class RowsUpdate(val items: List<AccountActivityItem>)

/** Puts [update]'s items in the adapter (run inside [AccountActivityAdapter.rebuildRows]). */
class ApplyRowsUpdate(private val adapter: AccountActivityAdapter, private val update: RowsUpdate) : () -> Unit {
    override fun invoke() {
        adapter.items = update.items
    }
}

/** Keeps only the kinds of the [selected] filters (run inside [AccountActivityAdapter.rebuildRows]). */
class FilteredRowsUpdate(private val adapter: AccountActivityAdapter, private val selected: List<app.genericdialog.FilterItem>) : () -> Unit {
    override fun invoke() {
        adapter.sections = selected.map { app.genericdialog.GenericDialogItem(it.text) }
    }
}
