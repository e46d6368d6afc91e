package norvelio

import com.telnodor.fismobile.repository.model.user.UserInfo

import ef.n_2

internal class LoadConfirmationTextCoroutine(
    private val viewModel: NorveLioViewModel,
) {
    suspend operator fun invoke(userInfo: UserInfo): String {
        // The amount is read from the pay form when this runs, so it must be set first.
        val confirmationText = viewModel.repaymentApiClient.service.confirmationText(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            viewModel.payForm.amount,
        )
        return n_2.k0("\"", n_2.j0("\"", confirmationText))
    }
}
