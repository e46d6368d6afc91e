/*
 * Fetches investment details for the user and the view model's flexKey, returned untyped.
 */
package ua

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun HsaInvestmentsViewModel.fetchInvestmentDetails(userInfo: UserInfo) : Any? {
    return accountRepository.getInvestments(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexKey)
}
