/*
 * Two Retrofit calls on the participant's opportunities, addressed by plan administrator, employer
 * and employee ids: one reads them, and one marks an opportunity type complete.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiOpportunity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The participant's open opportunities; the summary (score, count, TPA ids) comes in the headers. */
interface OpportunityService {
    /**
     * Returns the whole Response rather than the body so the headers can be read. A non-2xx answer
     * does not throw here, so check isSuccessful first, because body() is then null.
     */
    @GET("opportunities/{tpaId}/{employerId}/{employeeId}")
    suspend fun getOpportunities(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): Response<List<ApiOpportunity>>

    /**
     * The opportunity is named by [type] in the path, and the call answers nothing.
     */
    @PUT("opportunities/{tpaId}/{employerId}/{employeeId}/{type}/complete")
    suspend fun completeOpportunity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("type") type: String,
    )
}
