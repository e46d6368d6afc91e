/*
 * Reads contribution date bounds and a tax year's contributions from ContributionsService, and
 * submits a new contribution to an account's flexKey.
 */
package app.repository.provider

import com.telnodor.fismobile.api.model.ApiContribution
import com.telnodor.fismobile.api.service.ContributionsService
import com.telnodor.fismobile.repository.model.account.Account
import com.telnodor.fismobile.repository.model.contributions.ContributionDateBounds
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.telnodor.fismobile.repository.model.user.UserInfo
import org.threeten.bp.LocalDate

/** Contributions to the participant's HSA. */
class ContributionsProvider(private val service: ContributionsService) {

    suspend fun dateBounds(user: UserInfo, account: Account): ContributionDateBounds =
        service.getDateBounds(user.tpaId, user.employerId, user.employeeId, account.flexKey).run {
            // Each bound is parsed with LocalDate.parse, so the API must send ISO dates such as
            // 2024-04-15. A null bound stays null, and TransferDays is passed unchanged.
            ContributionDateBounds(EarliestDate?.let(LocalDate::parse), LatestDate?.let(LocalDate::parse), PriorYearLastDate?.let(LocalDate::parse), TransferDays)
        }

    /** The contributions made to the participant's HSAs for tax [year] (ContributionsContinuation). */
    suspend fun contributions(tpaId: String, employerId: String, employeeId: String, year: Long): List<ApiContribution> =
        service.getContributions(tpaId, employerId, employeeId, year)

    /**
     * The date goes out as its ISO text, e.g. 2024-04-15, and the year as the enum constant's
     * name.
     */
    suspend fun submit(user: UserInfo, account: Account, amount: Double, date: LocalDate, year: PendingContributionYearEnumeration): ApiContribution =
        service.submitContribution(user.tpaId, user.employerId, user.employeeId, account.flexKey, amount, date.toString(), year.name)
}
