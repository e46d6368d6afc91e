package accountactivity

import androidx.lifecycle.ViewModel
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

    fun load() = activity.loadInScope(viewModelScope) { accountRepository.getAccountActivity(session.requireUserInfo()) }
}
