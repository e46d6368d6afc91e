/*
 * Backs a form for an HSA contribution bank account. When an existing account is passed in, the
 * form is prefilled and disabled. loadCommand fetches the user's HSA accounts and their employee
 * profile in parallel, picks which HSA account is selected, and stores the profile in formState.
 * That profile then decides whether the form stays enabled. Every field the UI binds to lives in
 * the shared formState.
 */
package app.profile.viewmodel

import app.base.ProfileBaseViewModel
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.profile.AccountType
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount
import kotlinx.coroutines.async
import androidx.lifecycle.viewModelScope
import app.repository.provider.EmployeeProvider
import app.repository.provider.HsaRepository
import app.repository.AccountsRepository

class HsaContributionsAccountFormViewModel
constructor(
    val hsaAccount: HsaContributionAccount?,
    account: Account?,
    val hsaProvider: HsaRepository,
    val employeeService: EmployeeProvider,
    val accountsRepository: AccountsRepository
) : ProfileBaseViewModel() {

    // This single state object is shared by the init block, loadCommand and the submit extension
    // functions.
    val formState: AccountPickerState = AccountPickerState()

    val loadCommand = createCommand<Unit>()

    val submitCommand = createCommand<Unit>()

    val accountCommand = createCommand<HsaContributionAccount>()

    init {

        // An existing account is shown read-only. Any type other than SAVINGS is shown as
        // CHECKING.
        if (hsaAccount != null) {
            formState.enabled.set(false)
            formState.accountType.set(
                if (hsaAccount.type == AccountType.SAVINGS) {
                    AccountType.SAVINGS
                } else {
                    AccountType.CHECKING
                }
            )
            formState.validator.value.set(hsaAccount.nickname)
            formState.bankName.value.set(hsaAccount.bankName)
            formState.accountNumber.value.set(hsaAccount.number)
            // Both confirmation fields get the same value as their originals, so the prefilled
            // pairs already match.
            formState.confirmAccountNumber.value.set(hsaAccount.number)
            formState.routingNumber.value.set(hsaAccount.routingNumber)
            formState.confirmRoutingNumber.value.set(hsaAccount.routingNumber)
        }

        // The caller's account is preselected here, but loadCommand may later replace that choice.
        if (account != null) {
            formState.loading.set(true)
            formState.selectedAccount.set(account)
        }

        loadCommand.apply {
            setExecute(viewModelScope) { userInfo, scope ->
                val accountsAsync = scope.async {
                    accountsRepository.getAccounts(userInfo)
                            .filter { it.isHSA() }
                }
                val employeeAsync = scope.async {
                    employeeService.getProfile(
                        tpaId = userInfo.tpaId,
                        empRecId = userInfo.employerId,
                        userId = userInfo.employeeId,
                        includePii = true)
                }

                // The accounts and the selection are published before the profile is awaited, so
                // the picker can fill in first.
                val accounts = accountsAsync.await()
                formState.accounts.set(accounts)
                if (hsaAccount != null) {
                    // Matches productPartnerId to dataPartnerId. firstOrNull sets the selection to
                    // null when no account matches, and this replaces any account given to the
                    // constructor.
                    formState.selectedAccount.set(
                        accounts.firstOrNull { it.productPartnerId == hsaAccount.dataPartnerId })

                    formState.loading.set(false)
                } else {
                    // The app picks an account only when exactly one HSA account exists. With zero
                    // or two or more, the current selection stays as it is.
                    if (accounts.size == 1) {
                        formState.selectedAccount.set(accounts.first())
                    }
                }

                val employee = employeeAsync.await()
                formState.profile = employee
                // Any checking or savings type, or any non-blank bank name, account number or
                // routing number, counts as existing bank data.
                val hasExistingValues = employee.bankAccountType.value == AccountType.CHECKING.value ||
                        employee.bankAccountType.value == AccountType.SAVINGS.value ||
                        !employee.bankName.isBlank() ||
                        !employee.bankAccountNumber.isBlank() ||
                        !employee.bankRoutingNumber.isBlank()

                // With no bank data on the profile, the form is disabled.
                if (!hasExistingValues) {
                    formState.enabled.set(false)
                }
            }
        }
    }
}
