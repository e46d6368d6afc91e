package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accountactivity.AccountFilterResources
import app.loading.LoadableRequest
import app.loading.RequestState
import app.repository.AccountsRepository
import app.repository.provider.ContributionsProvider
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.model.ApiContribution
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.contributions.ContributionDateBounds
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** The contribution being made in make_contribution_graph (shared by its screens), its allowed dates and its submission. */
class ContributionViewModel(
    val contributionsProvider: ContributionsProvider,
    val session: BaseAuthenticationProvider,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {
    class ContributionData {
        val account = ObservableField<Account>()
        var contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR
        val contributionAmount = MutableLiveData<Double>()
        val contributionDate = ObservableField<LocalDate>()
    }

    val contributionData = ContributionData()
    /** [contributionData] and [accountDateBounds] under the names the preview check (ClickListener kind 9) reads. */
    val pendingContribution get() = contributionData
    val dateBounds get() = accountDateBounds
    val dateBoundsRequest = LoadableRequest<ContributionDateBounds>()
    val accountDateBounds: ContributionDateBounds? get() = dateBoundsRequest.value
    val contributionRequest = RequestState<ApiContribution>()
    val requestRunner get() = contributionRequest
    var opportunityInitiated = false

    /** Starts a contribution to [account] and loads the dates it may have. */
    fun start(account: Account) {
        if (contributionData.account.get() == account) return
        contributionData.account.set(account)
        dateBoundsRequest.loadInScope(viewModelScope) { contributionsProvider.dateBounds(session.requireUserInfo(), account) }
    }

    /** Starts a contribution to the participant's HSA that takes them, when none is given (the funding calculator's contribute step). */
    fun startWithOwnHsa() {
        if (contributionData.account.get() != null) return
        dateBoundsRequest.loadInScope(viewModelScope) {
            val user = session.requireUserInfo()
            val hsa = accountsRepository.getAccounts(user).first { AccountFilterResources.typesOf(it).isNotEmpty() }
            contributionData.account.set(hsa)
            contributionsProvider.dateBounds(user, hsa)
        }
    }

    /** A prior-year contribution may be dated up to the plan's last day for the prior year. */
    fun isValidPriorYearDate(date: LocalDateTime): Boolean {
        val last = accountDateBounds?.priorYearLastDate ?: return false
        return !date.toLocalDate().isAfter(last)
    }

    /** [RequestState.observe] under the names the preview uses. */
    fun <T> RequestState<T>.observe(
        owner: LifecycleOwner,
        onRequestStart: () -> Unit,
        onRequestFinish: () -> Unit,
        onRequestSuccess: (T?) -> Unit,
        onRequestError: (ApiException) -> Unit,
    ) = observe(owner, onRequestSuccess, onRequestStart, onRequestFinish, { it?.let(onRequestError) })
}
