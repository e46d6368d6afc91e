package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.ProfileBaseViewModel
import app.loading.LoadableRequest
import app.loading.SingleEventLiveData
import app.repository.AccountsRepository
import app.repository.provider.CardProvider
import app.repository.provider.DependentsProvider
import app.repository.provider.EmployeeProvider
import app.repository.provider.HsaRepository
import app.repository.provider.TransactionsProvider
import com.telnodor.fismobile.api.model.ApiDirectDepositRequest
import com.telnodor.fismobile.api.model.ApiWithdrawalAccount
import base.ProfileLiveData
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.profile.Dependent
import com.telnodor.fismobile.repository.model.profile.DependentDetails
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount
import com.telnodor.fismobile.repository.model.profile.MemberProfile
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import kotlinx.coroutines.async
import com.telnodor.fismobile.repository.model.user.UserInfo
import participant.TransactionParticipant
import state.ProfileStateHolder

/**
 * The signed-in employee's personal information, shared by the profile screens: the profile
 * ([user], reported through [userState]) and the dependents; a tapped dependent is published on
 * [selectedDependent].
 */
class DependentViewModel(
    val employeeService: EmployeeProvider,
    val dependentsProvider: DependentsProvider,
    val accountsRepository: AccountsRepository,
    val cardProvider: CardProvider,
    val hsaRepository: HsaRepository,
    val featureFlags: TransactionParticipant,
    private val session: BaseAuthenticationProvider,
    private val transactionsProvider: TransactionsProvider,
) : ProfileBaseViewModel() {
    var user: ProfileUser? = null
    val userState = createState<ProfileUser>()
    val dependents = createState<List<Dependent>>()
    @JvmField
    val selectedDependent = SingleEventLiveData<Dependent>()
    val details = createState<DependentDetails>()
    val hsaAccounts = createState<List<HsaContributionAccount>>()
    val issueCardState = createActionState()
    val profileRequest = LoadableRequest<ProfileUser>()

    /** The profile as [loadProfile] last loaded it; null until that load ends. */
    val profileUser: ProfileUser?
        get() = profileRequest.value

    /** (Re)loads the profile, without contact data, into [profileRequest]. */
    fun loadProfile() = profileRequest.loadInScope(viewModelScope) {
        session.requireUserInfo().run { employeeService.getProfile(tpaId, employerId, employeeId, false) }
    }

    /** The feature flags under the name the direct-deposit opportunity reads them by. */
    val featureManager get() = featureFlags

    /** Saving the bill-pay withdrawal account; it gives the profile after the change. */
    val loadRequest = LoadableRequest<ProfileUser>()

    /** Saving the direct-deposit account on the profile; it gives the changed profile once, to the form that saved it. */
    val updateRequest = LoadableRequest<ProfileUser>(true)

    fun updateWithdrawalAccount(form: ProfileStateHolder) = loadRequest.loadInScope(viewModelScope) {
        session.requireUserInfo().run {
            val account = ApiWithdrawalAccount(
                null, form.accountType.get()?.name, form.accountNumber.peekValue(), form.routingNumber.peekValue(),
                form.nickname.peekValue(), form.ownerName.peekValue(),
            )
            transactionsProvider.updateWithdrawalAccount(tpaId, employerId, employeeId, account)
        }
        profile()
    }

    fun updateDirectDeposit(form: ProfileStateHolder) = updateRequest.loadInScope(viewModelScope) {
        session.requireUserInfo().run {
            val account = ApiDirectDepositRequest(
                form.bankName.getOrDefault(""), form.accountNumber.getOrDefault(""), form.routingNumber.getOrDefault(""),
                form.accountType.get()?.value.orEmpty(),
            )
            employeeService.updateDirectDeposit(pan, tpaId, employerId, employeeId, account)
        }
        profile()
    }

    /** The profile with the employer's and the employee's ids (TPA Stream); loaded by [load]. */
    val profile = createState<MemberProfile>()

    /** Loads the profile (with its contact data) into [user]. */
    fun load() {
        userState.launch(viewModelScope) { profile().also { user = it } }
        profile.launch(viewModelScope) {
            val info = session.requireUserInfo()
            profile().run { MemberProfile(info.employerId, employerName, info.employeeId, firstName, lastName, email) }
        }
    }

    fun loadDependents() {
        dependents.launch(viewModelScope) { session.requireUserInfo().run { dependentsProvider.dependents(tpaId, employerId, employeeId) } }
    }

    fun loadDetails(dependentId: String) {
        details.launch(viewModelScope) { session.requireUserInfo().run { dependentsProvider.details(tpaId, employerId, employeeId, dependentId) } }
    }

    /** Issues a card for the dependent. */
    fun issueCard(dependentId: String) {
        issueCardState.launch(viewModelScope) {
            session.requireUserInfo().run { cardProvider.issueNewCard(pan, tpaId, employerId, employeeId, dependentId) }
        }
    }

    fun reloadData() {
        load()
        loadDependents()
        hsaAccounts.launch(viewModelScope) { session.requireUserInfo().run { hsaRepository.getBankAccounts(tpaId, employerId, employeeId) } }
    }

    fun updateUser(newUser: ProfileUser) {
        user = newUser
    }

    /** Loads the profile and the dependents together into [target], and keeps the profile. */
    fun loadProfileAndDependents(target: ProfileLiveData<Pair<ProfileUser, List<Dependent>>>) {
        target.load(viewModelScope) {
            val info = session.requireUserInfo()
            val list = async { dependentsProvider.dependents(info.tpaId, info.employerId, info.employeeId) }
            val profile = profile()
            user = profile
            profile to list.await()
        }
    }

    private suspend fun profile() = session.requireUserInfo().run { employeeService.getProfile(tpaId, employerId, employeeId, true) }

    companion object {
        /** Loads the profile with its contact data (of [userInfo], else of the signed-in user) and keeps it in [user]. */
        @JvmStatic
        suspend fun requestEmployee(viewModel: DependentViewModel, userInfo: UserInfo?): ProfileUser = with(viewModel) {
            (userInfo ?: session.requireUserInfo()).run { employeeService.getProfile(tpaId, employerId, employeeId, true) }.also { user = it }
        }
    }
}
