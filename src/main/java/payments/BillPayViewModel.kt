/*
 * Holds three loadables for bill pay: the scheduled payments, the withdrawal account and the
 * result of paying one now. Each request sends the tpaId, employerId and employeeId from the
 * userInfo its loadable passes to the block.
 */
package payments

import androidx.lifecycle.viewModelScope
import app.base.ProfileBaseViewModel
import app.repository.provider.TransactionsProvider
import com.telnodor.fismobile.api.model.ApiWithdrawalAccount
import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment

/** The scheduled bill payments ([submitPayment] pays one now) and the account they are withdrawn from. */
class BillPayViewModel(private val transactionsProvider: TransactionsProvider) : ProfileBaseViewModel() {
    val payments = newLoadable<List<FutureRecurringPayment>>()
    /**
     * Holds the payment that payNow returns, not the one passed to submitPayment.
     */
    val paymentSubmitted = newLoadable<FutureRecurringPayment>()

    /** The payment the details screen shows. */
    @JvmField
    var pendingPayment: FutureRecurringPayment? = null

    fun loadPayments() {
        payments.load(viewModelScope) { userInfo, _ ->
            transactionsProvider.futureRecurringPayments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        }
    }

    val withdrawalAccount = newLoadable<ApiWithdrawalAccount>()

    fun loadWithdrawalAccount() {
        withdrawalAccount.load(viewModelScope) { userInfo, _ ->
            transactionsProvider.withdrawalAccount(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
        }
    }

    fun submitPayment(payment: FutureRecurringPayment) {
        // Unlike the two loads, this uses launch, whose block gets only userInfo; the payment is
        // captured, and its paymentId is sent together with the pan.
        paymentSubmitted.launch(viewModelScope) { userInfo ->
            transactionsProvider.payNow(userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, payment.paymentId)
        }
    }
}
