/*
 * Returns the coverage periods for the user and the view model's options. It returns an empty list
 * when coverage is unavailable or the repository returns null.
 */
package ua

import com.telnodor.fismobile.repository.model.user.UserInfo

internal suspend fun CoveragePeriodViewModel.fetchCoveragePeriods(userInfo: UserInfo) : List<*> {
    if (isCoverageUnavailable) {
        return emptyList<Any>()
    }
    val coveragePeriod = accountRepository.getCoveragePeriods(
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        options.getFlexKey(),
        options.getTypeOptions()
    )
    return coveragePeriod ?: emptyList<Any>()
}
