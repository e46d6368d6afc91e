/*
 * Returns the user info held by the login provider, or null.
 */
package ua

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun AccountViewModel.fetchUserInfoDetails() : UserInfo? {
    return loginProvider.getUserInfo()
}
