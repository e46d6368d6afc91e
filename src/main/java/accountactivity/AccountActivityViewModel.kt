package accountactivity

import accountactivitymodel.AccountActivityState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.genericdialog.FilterItem
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem

/** The account activity list of the signed-in participant, loaded when the screen opens. */
class AccountActivityViewModel(
    private val accountRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val activity = LoadableRequest<List<AccountActivityItem>>()

    /** The filter choices and the items shown; new after every load and every filter change. */
    val state = MutableLiveData<AccountActivityState>()

    fun load() = activity.loadInScope(viewModelScope) {
        accountRepository.getAccountActivity(session.requireUserInfo()).also { items ->
            // One choice per kind of item listed; choices already checked stay checked.
            val checked = state.value?.filters.orEmpty().filter { it.isSelected }.map { it.text }
            val kinds = items.mapNotNull { it.typeDesc }.distinct()
            state.value = AccountActivityState(kinds.map { FilterItem(it, it in checked) }, RowsUpdate(items))
        }
    }

    val markAsPaidRequest = LoadableRequest<List<AccountActivityItem>>()

    fun markAsPaid(items: List<AccountActivityItem>) = markAsPaidRequest.loadInScope(viewModelScope) {
        accountRepository.markAsPaid(session.requireUserInfo(), items)
    }

    fun applyFilters(filters: List<FilterItem>) {
        state.value?.let { state.value = AccountActivityState(filters, it.rowsUpdate) }
    }
}
