/*
 * Fetches interval tracker entries directly from the repository's service, returning an empty list
 * in place of a null result.
 */
package ua

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun IntervalTrackerViewModel.fetchIntervalTrackerDetails(userInfo: UserInfo) : List<*> {
    return accountRepository.service.intervalTracker(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, options.getFlexKey()) ?: emptyList<Any>()
}
