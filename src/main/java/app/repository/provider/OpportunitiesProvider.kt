/*
 * Fetches the participant's opportunities as a raw HTTP response, reading the list from its body
 * and a summary from its headers, and marks an opportunity type complete.
 */
package app.repository.provider

import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.exception.ErrorResponse
import com.telnodor.fismobile.api.service.OpportunityService
import com.telnodor.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummary
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType
import com.telnodor.fismobile.repository.model.user.UserInfo

/** The participant's open opportunities and their summary over [OpportunityService]. */
class OpportunitiesProvider(private val service: OpportunityService) {

    /** The opportunities, with the summary read from the headers (X-Score, X-OpportunityCount, X-TpaAaid, X-TpaUtmSource). */
    suspend fun getOpportunities(user: UserInfo): Pair<List<Opportunity>, OpportunitySummary> {
        val response = service.getOpportunities(user.tpaId, user.employerId, user.employeeId)
        // An empty body is turned into an ApiException carrying the HTTP status code.
        val body = response.body() ?: throw ApiException(ErrorResponse(response.code()))
        val headers = response.headers()
        // A missing X-OpportunityCount falls back to the list's size, so 3 items give 3, and a
        // missing X-Score gives 0. toInt throws NumberFormatException on a non-numeric header.
        val summary = OpportunitySummary(
            headers["X-Score"]?.toInt() ?: 0,
            headers["X-OpportunityCount"]?.toInt() ?: body.size,
            headers["X-TpaAaid"] ?: "",
            headers["X-TpaUtmSource"] ?: "",
        )
        // An unknown type id gives a null type; only the first max-out info, if any, is kept.
        return body.map { api ->
            Opportunity(
                api.Type.ShortDescription, OpportunityType.values().firstOrNull { it.name == api.Type.Id },
                api.AccountMaxOutInfos?.firstOrNull()?.let { MaxOutAccountInfo(it.AccountId, it.PlanYear) },
            )
        } to summary
    }

    suspend fun completeOpportunity(user: UserInfo, type: OpportunityType) =
        service.completeOpportunity(user.tpaId, user.employerId, user.employeeId, type.name)
}
