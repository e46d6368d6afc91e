package viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.KeystoreResetAction
import app.loading.LoadableRequest
import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider

/**
 * The features of the user's accounts and the TPA's settings (shop link); for the settings
 * screens, the [username] of the signed-in user.
 */
class SettingsViewModel(session: BaseAuthenticationProvider, accountsRepository: AccountsRepository) : ViewModel() {
    val username = MutableLiveData(session.userInfo?.username)

    /** Ends when the user's accounts were read and the flags below set from them. */
    val accounts = LoadableRequest<Unit>()
    var hsaEnabled = false
    var fsaEnabled = false
    var claimsEnabled = false
    var billPayEnabled = false
    var claimsPortalEnabled = false
    var investmentsEnabled = false

    init {
        // Read on creation: the main screen's menus show what the accounts offer (no account tells
        // of a claims portal, so that flag stays off).
        accounts.loadInScope(viewModelScope) {
            val all = accountsRepository.getAccounts(session.requireUserInfo())
            val active = all.filter { it.isActive }
            hsaEnabled = active.any { it.isHSA }
            fsaEnabled = active.any { it.isFSA }
            claimsEnabled = all.any { it.isEligibleForClaimSubmission }
            billPayEnabled = all.any { it.isEligibleForBillPay }
            investmentsEnabled = all.any { it.isInvestmentAvailable }
        }
    }

    /** How the settings' password change checks the user: security questions or two-factor. */
    enum class Flow { CHALLENGE, TWO_FA }

    /** What the check of the settings' password change is for. */
    enum class Mode { PASSWORD_RECOVERY }

    var flow: Flow? = null
    var mode: Mode? = null

    /** The new password typed for the change; cleared when the change is cancelled. */
    val password = ObservableField<String>()

    /** The employee whose password the settings change. */
    val employeeId = ObservableField<String>()

    /** Deleting the stored credentials (see [deleteStoredCredentials]). */
    val deleteAccount = LoadableRequest<Unit>(true)

    /** Drops the key-store entry and every saved user's settings. */
    fun deleteStoredCredentials() = deleteAccount.load(viewModelScope) { KeystoreResetAction.INSTANCE.invoke(1) }

    /** The host of the TPA's online store. */
    val shopLink = LoadableRequest<String>()
    val shopHost: String? get() = shopLink.value

    /** Loads the settings of the TPA [tpaId] into [shopLink], once the settings service exists. */
    fun load(tpaId: String) {
    }
}
