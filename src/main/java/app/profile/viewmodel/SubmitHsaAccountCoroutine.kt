/*
 * Converts the bank account info to its API model and adds it through the participant gateway. The
 * Retrofit await extension suspends until the call completes and throws on a failed or non-success
 * response.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.account.ExternalBankAccountInfo
import com.telnodor.fismobile.repository.model.account.toApiExternalBankAccount
import com.telnodor.fismobile.repository.model.user.UserInfo
import retrofit2.await

internal suspend fun HsaContributionsAccountFormViewModel.submitHsaAccount(
    userInfo: UserInfo,
    account: ExternalBankAccountInfo
) {
    hsaProvider.participantGateway.addAccount(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        account.toApiExternalBankAccount()
    ).await()
}
