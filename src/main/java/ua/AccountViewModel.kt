package ua

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import app.repository.provider.ClaimTemplateProvider
import app.repository.provider.LoginProvider
import app.repository.provider.ParticipantProvider
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.user.UserInfo
import participant.TransactionParticipant

/**
 * The signed-in participant's accounts of one filter, loaded on creation (fetchAccounts), with
 * what they allow; and the user's details (fetchUserInfoDetails).
 */
class AccountViewModel(
    val accountsFilterType: AccountsFilterType,
    val accountRepository: AccountsRepository,
    val claimTemplateProvider: ClaimTemplateProvider,
    val featureFlags: TransactionParticipant,
    val loginProvider: LoginProvider,
    private val session: BaseAuthenticationProvider,
    val participantProvider: ParticipantProvider,
) : ViewModel() {
    val accounts = LoadableRequest<List<Account>>()
    val shortUserInfo = LoadableRequest<UserInfo>()
    var hasScheduleClaimsField = false
    var hasHsaAccount = false
    var hasFsaAccount = false
    var hasReassociationAccount = false
    var hasInvestmentAccount = false
    var canSubmitClaims = false
    var canPayBills = false

    /** The filter of [accounts], as the screens name it. */
    val filterType get() = accountsFilterType

    /** The online stores the user's plan links to. */
    val isFsaStoreEnabled = session.userInfo?.isFSAStore == true
    val isHsaStoreEnabled = session.userInfo?.isHSAStore == true

    /** The partner store link ([storeUrl]); loaded once the participant service exists. */
    val storeLinkRequest = LoadableRequest<Unit>()
    var storeUrl: String? = null

    /** The names AccountsFragment reads these by: the accounts, the user's details, the store link and its host, the stores enabled. */
    val goResult get() = accounts
    val setUserInfo get() = shortUserInfo
    val mutableCurrentFSAStoreIndexVal get() = storeLinkRequest
    val roleDefaultStoreVal get() = storeUrl
    val optionIsHSA get() = isFsaStoreEnabled
    val optionIsBoth get() = isHsaStoreEnabled

    /** [storeUrl] under the name the partner store lookup (updateUrl) writes it by. */
    var url: String?
        get() = storeUrl
        set(value) { storeUrl = value }

    init {
        load()
        shortUserInfo.loadInScope(viewModelScope) { fetchUserInfoDetails() ?: session.requireUserInfo() }
    }

    /** (Re)loads [accounts] for the signed-in user. */
    fun load() = accounts.loadInScope(viewModelScope) { fetchAccounts(session.requireUserInfo()).filterIsInstance<Account>() }
}
