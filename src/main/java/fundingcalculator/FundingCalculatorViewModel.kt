package fundingcalculator

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import app.repository.provider.ConditionsProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.condition.VendorCondition
import kotlin.coroutines.Continuation

/** What the funding calculator works from: the participant's accounts and saved chronic conditions. */
class FundingState(@JvmField val accounts: List<Account>, @JvmField val savedConditions: List<VendorCondition>)

/**
 * The HSA funding calculator: its [state] (loaded by [load]), the conditions offered, the ones
 * selected on the edit screen, and the [launcher] that saves them.
 */
class FundingCalculatorViewModel(
    val provider: ConditionsProvider,
    private val accountsRepository: AccountsRepository,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val stateRequest = LoadableRequest<FundingState>()
    val state: FundingState? get() = stateRequest.value
    val conditions = LoadableRequest<List<VendorCondition>>()
    @JvmField
    val selectedConditions = ObservableField<Set<VendorCondition>>(emptySet())
    @JvmField
    val launcher = LoadableRequest<List<VendorCondition>>(true)

    fun load() = stateRequest.load(viewModelScope) {
        FundingState(accountsRepository.getAccounts(session.requireUserInfo()), provider.savedConditions())
    }

    fun loadConditions() = conditions.load(viewModelScope) { provider.getVendorConditions() }
}

/** Saves the [selected] conditions when they differ from the [saved] ones; gives the conditions now saved. */
class SaveConditionsCoroutine(
    private val viewModel: FundingCalculatorViewModel,
    private val saved: List<VendorCondition>,
    private val selected: List<VendorCondition>,
    continuation: Continuation<List<VendorCondition>>?,
) : suspend () -> List<@JvmSuppressWildcards VendorCondition> {
    override suspend fun invoke() =
        if (selected.toSet() == saved.toSet()) saved else viewModel.provider.saveConditions(selected)
}
