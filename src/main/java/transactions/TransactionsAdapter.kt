/*
 * Lists transactions one TextView row each, keeping only those whose status text matches the text
 * of a selected filter. Callers change transactions or selectedFilters inside rebuildRows, which
 * then recomputes rows and refreshes the list; FilteredTransactionRows is one such update,
 * swapping in new filters.
 */
package transactions

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accountactivity.TransactionDisplayHelper
import app.genericdialog.FilterItem
import com.telnodor.fismobile.repository.model.transaction.Transaction
import formatting.AmountFormatter

/** One row per transaction: description, status caption and the amount shown; only the checked statuses when some are. */
class TransactionsAdapter : RecyclerView.Adapter<TransactionsAdapter.Holder>() {
    var transactions: List<Transaction> = emptyList()
    var selectedFilters: List<FilterItem> = emptyList()
    var rows: List<Transaction> = emptyList()
        private set

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Assigning transactions or selectedFilters alone shows nothing new; rows change only here,
     * after update runs, so the filter sees the new values.
     */
    fun rebuildRows(update: () -> Unit) {
        update()
        val statuses = selectedFilters.map { it.text }
        /**
         * An empty selection keeps every transaction; with filters for "Pending" over transactions
         * whose statuses are "Pending" and "Paid", only the first stays.
         */
        rows = transactions.filter { statuses.isEmpty() || it.statusText in statuses }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val transaction = rows[position]
        val context = holder.text.context
        // Status and amount come from TransactionDisplayHelper, and a null description shows as
        // empty text before the first separator.
        holder.text.text = "${transaction.description.orEmpty()} · ${TransactionDisplayHelper.getDisplayStatus(transaction, context)} · " +
            AmountFormatter.format(TransactionDisplayHelper.getDisplayAmount(transaction))
    }
}

/** Keeps only the transactions of the [selected] statuses (run inside [TransactionsAdapter.rebuildRows]). */
class FilteredTransactionRows(private val adapter: TransactionsAdapter, private val selected: List<FilterItem>) : () -> Unit {
    override fun invoke() {
        adapter.selectedFilters = selected
    }
}
