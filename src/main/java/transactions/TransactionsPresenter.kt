package transactions

import app.genericdialog.FilterItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.transaction.Transaction
import com.telnodor.fismobile.repository.model.transaction.TransactionStatus
import transactionsmodel.TransactionsState

/** The transactions of one account: the search entered, the loaded list and the status filters. */
class TransactionsPresenter(
    val account: Account,
    private val accountRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    var query = ""
        private set
    val transactions = LoadableRequest<List<Transaction>>()
    val state = MutableLiveData<TransactionsState>()
    /** Opened as the account's pending transactions: the first load checks the pending ones' statuses. */
    var pendingOnly = false

    fun dispatch(action: SearchTransactionsAction) {
        query = action.query
    }

    /** Loads the transactions matching [query]; one filter choice per status text, checked ones kept. */
    fun reload() = transactions.loadInScope(viewModelScope) {
        accountRepository.getTransactions(session.requireUserInfo(), account, query).also { list ->
            val checked = state.value?.filters?.filter { it.isSelected }?.map { it.text }
                ?: list.filter { pendingOnly && it.status == TransactionStatus.PENDING }.mapNotNull { it.statusText }
            val statuses = list.mapNotNull { it.statusText }.distinct()
            state.value = TransactionsState(statuses.map { FilterItem(it, it in checked) }, list)
        }
    }

    fun applyFilters(filters: List<FilterItem>) {
        state.value?.let { state.value = TransactionsState(filters, it.transactions) }
    }
}

/** A search of the transactions for [query]; the presenter keeps it for the next reload. */
class SearchTransactionsAction(val presenter: TransactionsPresenter, val query: String)
