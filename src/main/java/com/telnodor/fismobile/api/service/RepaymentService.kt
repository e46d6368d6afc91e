package com.telnodor.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.Path

/** What the participant owes on ineligible card charges. */
interface RepaymentService {
    @GET("participants/{tpaId}/{employerId}/{employeeId}/balance-alert")
    suspend fun getBalanceAlert(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): ApiBalanceAlert

    data class ApiBalanceAlert(val BalanceDue: Double, val IneligibleChargeBalanceMessage: String?)
}
