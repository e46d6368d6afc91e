/*
 * Card transactions from the repayment service, cached in memory separately for the error and
 * non-error lists.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.RepaymentService
import com.telnodor.fismobile.repository.model.repayment.AccountActivity
import com.telnodor.fismobile.repository.model.user.UserInfo

/** The participant's card transactions, kept after the first load until a refresh is asked for. */
class AccountActivityRepository(private val service: RepaymentService) {
    /**
     * Keyed by isError, so at most two lists are held, and the key does not include the user.
     */
    private val loaded = HashMap<Boolean, List<AccountActivity>>()

    /**
     * A cached list is returned unless a refresh is asked for. Otherwise the service is called,
     * the results are mapped and stored over the old entry. An empty result is cached too.
     */
    suspend fun getAccountActivities(userInfo: UserInfo, isRefreshRequested: Boolean, isError: Boolean): List<AccountActivity> =
        loaded[isError]?.takeUnless { isRefreshRequested }
            ?: service.getAccountActivities(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, isError)
                .map { AccountActivity(it.TransactionId, it.TransactionDate, it.Description, it.IneligibleAmount) }
                .also { loaded[isError] = it }
}
