/*
 * Returns true only when at least one of the user's accounts is both valid and an HSA account, so
 * an empty list gives false.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun DependentViewModel.loadAccounts(
    userInfo: UserInfo
): Boolean {
    val account = accountsRepository.getAccounts(userInfo)
    return account.any { it.isValid() && it.isHSA() }
}
