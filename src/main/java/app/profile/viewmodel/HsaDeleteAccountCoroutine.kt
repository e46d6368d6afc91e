/*
 * Deletes one HSA account by passing the user's pan, tpaId, employerId and employeeId, plus
 * accountId, to the participant HSA gateway.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.user.UserInfo

/** Deletes the HSA account [accountId] for [userInfo]. */
suspend fun hsaDeleteAccountCoroutine(
    userInfo: UserInfo,
    viewModel: HsaContributionsAccountDetailsViewModel,
    accountId: Int
) {
    viewModel.participantHsaProvider.gateway.deleteAccount(
        panId = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        accountId = accountId
    )
}
