package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiAccount
import com.telnodor.fismobile.api.model.ApiClaimTemplate
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's accounts and the claim template of their plan. */
interface AccountsService {
    @GET("accounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun getAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("filter") filter: String,
    ): List<ApiAccount>

    @GET("accounts/{tpaId}/{employerId}/{employeeId}/claim-template")
    suspend fun getClaimTemplate(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("status") status: String,
    ): ApiClaimTemplate
}
