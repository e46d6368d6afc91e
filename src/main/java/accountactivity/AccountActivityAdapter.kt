/*
 * Shows account activity items as one flat list of rows, where a row with no item is a section
 * header or hint title and a row with an item is an activity row. rebuildRows runs a
 * caller-supplied update, rebuilds rows from items, and dispatches a DiffUtil result so
 * RecyclerView gets item-level notifications. Selection lives in the observable selectedItems set:
 * row checkboxes add and remove items, and the observer registered in init receives every change.
 * pendingAction, items and checkboxVisible take effect only when rebuildRows or a later bind reads
 * them.
 */
package accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity.AccountActivityDetailsKt.responsibilityAmount
import app.databinding.ViewAccountActivityItemBinding
import app.format.Formatters
import app.genericdialog.GenericDialogItem
import app.loading.ObservableSet
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import java.util.HashSet

class AccountActivityAdapter(
    val context: Context,
    val enableSelection: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((AccountActivityItem) -> Unit)? = null

    var onSelectionChanged: ((PendingAction?, AccountActivityItem) -> Unit)? = null

    /**
     * Read only by rebuildRows to pick the hint title row; null or any unmapped value adds no
     * title.
     */
    var pendingAction: PendingAction? = null

    /**
     * Assigning items only stores the list; rows stay unchanged until rebuildRows runs.
     */
    var items: List<AccountActivityItem> = listOf()
        set(value) {
            field = value
        }

    /**
     * getItemCount, getItemViewType and onBindViewHolder all index this list, and rebuildRows
     * replaces it as a whole.
     */
    var rows: List<ListRow> = listOf()

    var sections: List<GenericDialogItem> = listOf()

    /**
     * Read at bind time, so a change reaches only rows bound afterwards.
     */
    var checkboxVisible: Boolean = false
        set(value) {
            field = value
        }

    @JvmField
    val selectedItems = ObservableSet<AccountActivityItem>(HashSet())

    init {
        // The observer is registered once here, so every add or remove on selectedItems reaches
        // SelectionObserver.
        selectedItems.addObserver(SelectionObserver(this, selectedItems))
    }

    override fun getItemViewType(i: Int): Int {
        // Type 0 covers both date headers and the hint title, and onCreateViewHolder inflates the
        // section TextView for it.
        return if (rows[i].item == null) 0 else 1
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return if (i == 0) {
            val sectionView = layoutInflater.inflate(
                R.layout.view_account_activity_section,
                parent,
                false
            ) as TextView
            SectionViewHolder(sectionView)
        } else {
            val binding = ViewAccountActivityItemBinding.inflate(layoutInflater, parent, false)
            ActivityViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val row = rows[i]
        if (holder is SectionViewHolder) {
            holder.binding.text = row.text
            TextViewCompat.setTextAppearance(holder.binding, row.style)
        } else {
            val item = row.item
            if (item != null) {
                holder as ActivityViewHolder
                val checkboxVisible = checkboxVisible
                // Membership uses AccountActivityItem equality, not identity.
                val selected = selectedItems.any { selectedItem -> selectedItem == row.item }
                val onChecked: (Boolean, AccountActivityItem) -> Unit = { checked, activity ->
                    if (checked)
                        selectedItems.add(activity)
                    else
                        selectedItems.remove(activity)
                }
                holder.binding.setItem(item)
                val amountView = holder.binding.amountText
                // amountText may be null in the binding, so the formatted responsibility amount is
                // set only when the view exists.
                if (amountView != null) {
                    amountView.text = Formatters.formatAmount(responsibilityAmount(item))
                }
                // Applies setItem now so the row shows current data before the checkbox state is
                // set below.
                holder.binding.executePendingBindings()
                holder.binding.checkbox.visibility = if (checkboxVisible) View.VISIBLE else View.GONE
                // The old listener is cleared first so restoring isChecked on a recycled holder
                // cannot fire onChecked and add or remove items in selectedItems.
                holder.binding.checkbox.setOnCheckedChangeListener(null)
                holder.binding.checkbox.isChecked = selected
                holder.binding.checkbox.setOnCheckedChangeListener(CheckedChangeListener(onChecked, item, 0))
                holder.binding.root.setOnClickListener(RowClickListener(0, this, row))
            }
        }
    }

    fun rebuildRows(update: () -> Unit) {
        // Copied before update runs so the diff compares the old rows with the new ones.
        val previousRows = rows.toList()
        update()
        val pendingAction = pendingAction
        // Each of the three pending actions maps to its own hint string; listOfNotNull then turns
        // a missing title into an empty list.
        val titleResource = when (pendingAction) {
            PendingAction.ADD_RECEIPT -> R.string.account_activity_select_target_add_receipt_hint
            PendingAction.MARK_AS_PAID -> R.string.account_activity_select_target_mark_as_paid_hint
            PendingAction.PAY_CLAIM -> R.string.account_activity_select_target_pay_claim_hint
            else -> null
        }
        val titleListRow = titleResource?.let {
            val title =  context.getString(it)
            ListRow(title, R.style.Text_AccountActivitySection_Hint)
        }
        val titleListRows = listOfNotNull(titleListRow)
        // Items pass through itemTransform and then itemFilter lazily, and only those that remain
        // get rows.
        val visibleItems = items.asSequence().map(itemTransform(this)).filter(itemFilter(this))
        // groupBy keeps the order in which dates first appear, and items without a date share a
        // null header. Each group places its header row before its items, and the hint title row
        // comes first.
        rows = titleListRows + visibleItems.groupBy { item ->
            item.sortedDisplayDate?.let { Formatters.sectionDateFormat.format(it) }
        }.flatMap { (header, items) ->
            val headerListRow = ListRow(header, R.style.Text_AccountActivitySection)
            // With items dated d1, d2, d1 in that order and MARK_AS_PAID pending, rows become
            // hint, d1 header, first item, third item, d2 header, second item.
            val headerListRows = listOf(headerListRow)
            val itemListRows = items.map { ListRow(item = it) }
            headerListRows + itemListRows
        }.toList()
        DiffUtil.calculateDiff(RowDiffCallback(previousRows, rows, 0)).dispatchUpdatesTo(this)
    }
}
