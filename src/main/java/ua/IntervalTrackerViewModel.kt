package ua

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiIntervalTrackerInfo
import com.telnodor.fismobile.repository.model.account.Account

/** The interval tracker (what came in, went out and is left per month or quarter) of one account. */
class IntervalTrackerViewModel(
    account: Account,
    val accountRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val options: Account = account
    val state = LoadableRequest<List<ApiIntervalTrackerInfo>>()

    fun fetchIntervalData() = state.loadInScope(viewModelScope) {
        @Suppress("UNCHECKED_CAST")
        fetchIntervalTrackerDetails(session.requireUserInfo()) as List<ApiIntervalTrackerInfo>
    }
}
