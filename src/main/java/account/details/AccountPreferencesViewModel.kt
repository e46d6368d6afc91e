package account.details

import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.account.AutoReimbursementType

/**
 * The preferences of one account: its current flags ([accountRequest]) and the saving of the
 * auto-payment and auto-reimbursement choices. Each request tells its result once.
 */
class AccountPreferencesViewModel(
    var account: Account,
    val accountsRepository: AccountsRepository,
    val session: BaseAuthenticationProvider,
) : ViewModel() {
    val accountRequest = LoadableRequest<Account>(singleEventData = true)
    val autoPaymentRequest = LoadableRequest<Account>(singleEventData = true)
    val autoReimbursementRequest = LoadableRequest<Account>(singleEventData = true)

    /** [autoReimbursementRequest] under the name the click dispatcher runs it by. */
    val job get() = autoReimbursementRequest

    /** Saves [type] as who the claims of [account] are paid to. */
    suspend fun saveAutoReimbursement(account: Account, type: AutoReimbursementType) =
        SaveAutoReimbursementPreferencesAction(this, account, type == AutoReimbursementType.PROVIDER)()
}

/** Reads the account's preference flags as the server has them now. */
class SaveAccountPreferencesAction(private val viewModel: AccountPreferencesViewModel, private val account: Account) : suspend () -> Account {
    override suspend fun invoke(): Account =
        viewModel.accountsRepository.getAccounts(viewModel.session.requireUserInfo()).first { it == account }
}

/** Saves auto-payment on ([autoPayment]) or off for the account. */
class SaveAutoPaymentPreferencesAction(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account,
    private val autoPayment: Boolean,
) : suspend () -> Account {
    override suspend fun invoke(): Account =
        viewModel.accountsRepository.updateAutoPayment(viewModel.session.requireUserInfo(), account, autoPayment)
            .also { viewModel.account = it }
}

/** Saves whether the account's claims are paid to the provider ([payProvider]) or to the participant. */
class SaveAutoReimbursementPreferencesAction(
    private val viewModel: AccountPreferencesViewModel,
    private val account: Account,
    private val payProvider: Boolean,
) : suspend () -> Account {
    override suspend fun invoke(): Account =
        viewModel.accountsRepository.updateAutoReimbursement(viewModel.session.requireUserInfo(), account, payProvider)
            .also { viewModel.account = it }
}
