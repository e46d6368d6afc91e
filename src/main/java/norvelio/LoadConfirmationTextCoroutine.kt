/*
 * Fetches confirmation text for the amount currently on the pay form, so that amount must be set
 * before calling.
 */
package norvelio

import com.telnodor.fismobile.repository.model.user.UserInfo

internal class LoadConfirmationTextCoroutine(
    private val viewModel: NorveLioViewModel,
) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        val confirmationText = viewModel.repaymentApiClient.service.confirmationText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payForm.amount,
        )
        // Drops one wrapping quote at each end.
        return confirmationText.removePrefix("\"").removeSuffix("\"")
    }
}
