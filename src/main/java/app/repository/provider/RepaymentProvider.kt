/*
 * Maps the repayment balance and the repayment bank accounts from RepaymentService into
 * BalanceAlert and BankAccount.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.RepaymentService
import com.telnodor.fismobile.repository.model.payment.BankAccount
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert

/** The participant's repayment balance and the bank accounts it can be repaid from. */
class RepaymentProvider(val service: RepaymentService) {
    /**
     * Keeps the balance due and the message about ineligible charges.
     */
    suspend fun getBalanceAlert(tpaId: String, employerId: String, employeeId: String) =
        service.getBalanceAlert(tpaId, employerId, employeeId).let { BalanceAlert(it.BalanceDue, it.IneligibleChargeBalanceMessage) }

    /**
     * Each account keeps its key, name and number as the service gives them.
     */
    suspend fun bankAccounts(tpaId: String, employerId: String, employeeId: String): List<BankAccount> =
        service.getBankAccounts(tpaId, employerId, employeeId).map { BankAccount(it.BankAccountKey, it.BankAccountName, it.BankAccountNumber) }

    /**
     * Same result as bankAccounts, under a second name.
     */
    suspend fun getBankAccounts(tpaId: String, employerId: String, employeeId: String) = bankAccounts(tpaId, employerId, employeeId)
}
