package ua

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.CoveragePeriodInfo

/** The coverage periods of one account, for its details page; an account without a flex key has none to ask for. */
class CoveragePeriodViewModel(
    account: Account,
    val accountRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val options: Account = account
    val isCoverageUnavailable = account.flexKey == null
    val state = LoadableRequest<List<CoveragePeriodInfo>>()
    var isLoaded = false
        private set

    fun fetchCoveragePeriodData() = state.loadInScope(viewModelScope) {
        @Suppress("UNCHECKED_CAST")
        (fetchCoveragePeriods(session.requireUserInfo()) as List<CoveragePeriodInfo>).also { isLoaded = true }
    }
}
