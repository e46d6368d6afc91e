package expenses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.service.ToolsService
import com.telnodor.fismobile.repository.model.expense.EligibleExpense

/** The eligible expenses lookup: the participant's account types, and the expenses found for the chosen one. */
class EligibleExpensesViewModel(
    private val service: ToolsService,
    private val accountsRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val accountTypes = LoadableRequest<List<String>>()
    val expenses = LoadableRequest<List<EligibleExpense>>()
    var accountType = ""
    var query = ""

    fun loadAccountTypes() = accountTypes.load(viewModelScope) {
        accountsRepository.getAccounts(session.requireUserInfo()).map { it.type }.distinct()
    }

    /** Searches the expenses of [accountType] whose name holds [query]. */
    fun fetchMessages() = expenses.load(viewModelScope) {
        service.eligibleExpenses(session.requireUserInfo().tpaId, accountType, query)
    }
}
