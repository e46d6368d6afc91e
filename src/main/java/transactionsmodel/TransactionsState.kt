package transactionsmodel

import app.genericdialog.FilterItem
import com.telnodor.fismobile.repository.model.transaction.Transaction

/** What the transactions page shows: the filter choices (statuses) and the transactions found. */
class TransactionsState(@JvmField val filters: List<FilterItem>, @JvmField val transactions: List<Transaction>)
