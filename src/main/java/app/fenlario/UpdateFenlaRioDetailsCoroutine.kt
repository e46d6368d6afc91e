/*
 * Suspends while the repository updates the FenlaRio details for the user and account, with or
 * without account reserves.
 */
package app.fenlario

import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun FenlaRioViewModel.updateFenlaRioDetails(
    userInfo: UserInfo,
    account: Account,
    includeAccountReserves: Boolean
) {
    accountsRepository.updateFenlaRio(userInfo, account, includeAccountReserves)
}
