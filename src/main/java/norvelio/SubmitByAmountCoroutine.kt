/*
 * Submits a repayment of the pay form's amount from its selected bank account, converted to the
 * API request form, for the given user.
 */
package norvelio

import com.telnodor.fismobile.repository.model.payment.RepaymentRequest
import com.telnodor.fismobile.repository.model.payment.toApiRepaymentRequest
import com.telnodor.fismobile.repository.model.user.UserInfo

internal class SubmitByAmountCoroutine(private val viewModel: NorveLioViewModel) {
    suspend operator fun invoke(userInfo: UserInfo) {
        val amount = viewModel.payForm.amount
        // Throws NullPointerException if no bank account is selected, so callers must make sure
        // one is set before submitting.
        val bankAccount = viewModel.payForm.bankAccount!!
        val repaymentRequest = RepaymentRequest(
            amount,
            bankAccount.bankAccountKey,
            bankAccount.bankAccountName,
        )
        viewModel.repaymentApiClient.service.submit(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            repaymentRequest.toApiRepaymentRequest()
        )
    }
}
