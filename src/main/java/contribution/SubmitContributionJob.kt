/*
 * Sends one contribution through the view model's provider, built from the session's user, the
 * given account and the form's amount, date and year.
 */
package contribution

import com.telnodor.fismobile.api.model.ApiContribution
import com.telnodor.fismobile.repository.model.account.Account
import kotlin.coroutines.Continuation
import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import viewmodel.ContributionViewModel

/** Submits the contribution of [viewModel] (amount, date, year) to [account]. */
class SubmitContributionJob(
    private val viewModel: ContributionViewModel,
    private val account: Account,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> ApiContribution {
    override suspend fun invoke(scope: CoroutineScope): ApiContribution = with(viewModel.contributionData) {
        // A missing amount is sent as 0.0 and a missing date as today, so the call always gets
        // both values.
        viewModel.contributionsProvider.submit(
            viewModel.session.requireUserInfo(), this@SubmitContributionJob.account, contributionAmount.value ?: 0.0, contributionDate.get() ?: LocalDate.now(), contributionYear
        )
    }
}
