package ua

import account.details.InvestmentMarketValueComparator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import app.repository.provider.DevenirRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.Investment

/** An HSA's investment holdings, highest market value first, and the Devenir sign-on address. */
class HsaInvestmentsViewModel(
    val account: Account,
    val accountRepository: AccountsRepository,
    val devenirRepository: DevenirRepository,
    val session: BaseAuthenticationProvider,
) : ViewModel() {
    val flexKey: String? = account.flexKey
    val investments = LoadableRequest<List<Investment>>()
    /** The Devenir sign-on address, asked for by DevenirSsoUrlCoroutine (empty when the partner gives none). */
    val launcher = LoadableRequest<String>(singleEventData = true)

    init {
        investments.loadInScope(viewModelScope) {
            @Suppress("UNCHECKED_CAST")
            (fetchInvestmentDetails(session.requireUserInfo()) as List<Investment>?).orEmpty()
                .sortedWith(InvestmentMarketValueComparator<Investment>() as Comparator<Investment>)
        }
    }
}
