/*
 * Wraps BillPayService. Scheduled recurring payments and pay-now results are mapped to
 * FutureRecurringPayment, while the withdrawal account and claim lines pass through as the service
 * returns them. The pan, when needed, goes last to the service.
 */
package app.repository.provider

import com.telnodor.fismobile.api.model.ApiFutureRecurringPayment
import com.telnodor.fismobile.api.model.ApiWithdrawalAccount
import com.telnodor.fismobile.api.service.BillPayService
import com.telnodor.fismobile.repository.model.accountactivity.ExpenseDetails
import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment

/** The participant's transactions: the scheduled bill payments and paying one now. */
class TransactionsProvider(private val billPayService: BillPayService) {

    /**
     * Keeps the service's order.
     */
    suspend fun futureRecurringPayments(tpaId: String, employerId: String, employeeId: String): List<FutureRecurringPayment> =
        billPayService.getFutureRecurringPayments(tpaId, employerId, employeeId).map { it.toPayment() }

    /**
     * Returns the paid payment, mapped the same way as the scheduled list.
     */
    suspend fun payNow(pan: String, tpaId: String, employerId: String, employeeId: String, paymentId: String) =
        billPayService.payNow(tpaId, employerId, employeeId, paymentId, pan).toPayment()

    /** The bank account bill payments are withdrawn from. */
    suspend fun withdrawalAccount(tpaId: String, employerId: String, employeeId: String) =
        billPayService.getWithdrawalAccount(tpaId, employerId, employeeId)

    /**
     * The account is sent unchanged.
     */
    suspend fun updateWithdrawalAccount(tpaId: String, employerId: String, employeeId: String, account: ApiWithdrawalAccount) =
        billPayService.updateWithdrawalAccount(tpaId, employerId, employeeId, account)

    /** The lines of the participant's claim [claimId] (FxClaimLinesContinuation). */
    suspend fun fxClaimLines(tpaId: String, employerId: String, employeeId: String, claimId: String): List<ExpenseDetails> =
        billPayService.getClaimLines(tpaId, employerId, employeeId, claimId)

    /**
     * Fields are copied by position with no conversion, so NextPaymentDate keeps the service's
     * type.
     */
    private fun ApiFutureRecurringPayment.toPayment() = FutureRecurringPayment(PaymentId, PayeeName, Amount, NextPaymentDate, Frequency)
}
