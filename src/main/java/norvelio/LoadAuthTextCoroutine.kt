/*
 * Fetches authorization text for a repayment of the given amount, using the user's IDs and the
 * selected account's name.
 */
package norvelio

import com.telnodor.fismobile.repository.model.user.UserInfo

internal class LoadAuthTextCoroutine(
    private val viewModel: NorveLioViewModel,
    private val amount: Double,
) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        val authText = viewModel.repaymentApiClient.service.authText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payForm.bankAccount?.bankAccountName.orEmpty(),
            amount,
        )
        return authText.removePrefix("\"").removeSuffix("\"")
    }
}
