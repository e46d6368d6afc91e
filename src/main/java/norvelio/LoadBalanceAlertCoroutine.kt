/*
 * Loads the user's balance alert when the NorveLio flag is on, and records its balance due on the
 * view model.
 */
package norvelio

import com.telnodor.fismobile.repository.model.repayment.BalanceAlert
import com.telnodor.fismobile.repository.model.user.UserInfo

import features.FeatureFlag

internal class LoadBalanceAlertCoroutine(private val viewModel: NorveLioViewModel) {
    suspend operator fun invoke(userInfo: UserInfo): BalanceAlert? {
        // With the flag off, no request is made and balanceDue is left unchanged.
        if (!viewModel.featureFlagService.isEnabled(FeatureFlag.NorveLio)) return null
        return viewModel.repaymentApiClient.getBalanceAlert(
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
        ).also {
            viewModel.balanceDue = it.balanceDue
        }
    }
}
