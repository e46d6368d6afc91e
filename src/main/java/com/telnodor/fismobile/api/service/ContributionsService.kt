/*
 * Retrofit calls for HSA contributions under the accounts path of tpaId, employerId and
 * employeeId: the date bounds of an account, a year's contributions, and submitting one. A null
 * flexKey is left out of the query.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiContribution
import com.telnodor.fismobile.api.model.ApiContributionDateBounds
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Contributions to the participant's HSA: those made, the dates allowed, and making one. */
interface ContributionsService {
    /**
     * The allowed date range for a contribution to the account with flexKey.
     */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/contributions/date-bounds")
    suspend fun getDateBounds(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
    ): ApiContributionDateBounds

    /**
     * Contributions of one year, with the year sent as a number; no flexKey is sent.
     */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/contributions")
    suspend fun getContributions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("year") year: Long,
    ): List<ApiContribution>

    /**
     * Has no body: flexKey, amount, date and year all go as queries, and year is a String here
     * where getContributions takes a Long.
     */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/contributions")
    suspend fun submitContribution(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("amount") amount: Double,
        @Query("date") date: String,
        @Query("year") year: String,
    ): ApiContribution
}
