package app.repository.provider

import com.telnodor.fismobile.api.service.RepaymentService
import com.telnodor.fismobile.repository.model.repayment.BalanceAlert

/** The participant's repayment balance. */
class RepaymentProvider(private val service: RepaymentService) {
    suspend fun getBalanceAlert(tpaId: String, employerId: String, employeeId: String) =
        service.getBalanceAlert(tpaId, employerId, employeeId).let { BalanceAlert(it.BalanceDue, it.IneligibleChargeBalanceMessage) }
}
