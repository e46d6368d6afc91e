/*
 * Loads the pay form's data in one pass. The employee, the saved bank accounts, the account
 * activity and the overpayment text are fetched at the same time and then awaited. The employee's
 * bank name and number pick a default account from the saved list. That account is written to the
 * shared pay form and returned together with the activity and the text.
 */
package norvelio

import com.telnodor.fismobile.repository.model.payment.BankAccount
import com.telnodor.fismobile.repository.model.user.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadPayFormDataCoroutine(private val viewModel: NorveLioViewModel) {
    /**
     * Because this is an extension on CoroutineScope, the async blocks below run as children of
     * the caller's scope.
     */
    suspend fun CoroutineScope.invoke(
        userInfo: UserInfo,
    ): NorveLioViewModel.PayFormResult {
        val employee = async {
            viewModel.employeeProvider.getEmployee(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                true,
            )
        }

        val bankAccounts = async {
            viewModel.repaymentApiClient.getBankAccounts(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
            )
        }

        val activities = async {
            viewModel.accountActivityRepository.getAccountActivities(
                userInfo,
                isRefreshRequested = true,
                isError = true,
            )
        }

        val avoidOverpayment = async<String?> {
            viewModel.repaymentApiClient.service.avoidOverpaymentText(
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
            )
        }

        // All four requests are already running, so these awaits only collect their results.
        val employeeResult = employee.await()
        val existingBankAccounts = bankAccounts.await()
        val accountActivitiesResult = activities.await()
        val avoidOverpaymentText = avoidOverpayment.await()?.let { it.removePrefix("\"").removeSuffix("\"") }

        // A saved account is chosen only if both its name and its number match the employee's;
        // otherwise the result is null.
        val defaultBankAccount = existingBankAccounts.find { bankAccount ->
            bankAccount.bankAccountName == employeeResult.bankName
                    && bankAccount.bankAccountNumber == employeeResult.bankAccountNumber
        }?.let { account ->
            BankAccount(
                account.bankAccountKey,
                account.bankAccountName,
                account.bankAccountNumber,
            )
        }.also {
            // This runs even when the result is null, which clears any earlier selection, and then
            // observers are notified.
            viewModel.payForm.apply {
                bankAccount = it
                notifyPropertyChanged(8)
            }
        }

        return NorveLioViewModel.PayFormResult(
            bankAccount = defaultBankAccount,
            accountActivity = accountActivitiesResult,
            avoidOverpaymentText = avoidOverpaymentText,
        )
    }
}
