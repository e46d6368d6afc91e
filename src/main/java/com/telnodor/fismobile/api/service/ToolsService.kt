/*
 * Retrofit calls behind the side menu's tools. The expense and eligibility lookups are keyed only
 * by the plan administrator id, and the condition calls carry no ids.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.repository.model.condition.VendorCondition
import com.telnodor.fismobile.repository.model.expense.EligibleExpense
import com.telnodor.fismobile.repository.model.expense.ProductEligibility
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The side menu's tools: eligible expenses, a product's eligibility, the funding calculator's chronic conditions. */
interface ToolsService {
    /**
     * [accountType] and [search] are both non-null, so both are always sent.
     */
    @GET("tools/expenses/{tpaId}")
    suspend fun eligibleExpenses(@Path("tpaId") tpaId: String, @Query("accountType") accountType: String, @Query("search") search: String): List<EligibleExpense>

    /**
     * Looks up one product by [code] in the path.
     */
    @GET("tools/eligibility/{tpaId}/{code}")
    suspend fun checkEligibility(@Path("tpaId") tpaId: String, @Path("code") code: String): ProductEligibility

    /**
     * The full list of conditions to choose from, as opposed to the saved ones.
     */
    @GET("tools/conditions")
    suspend fun vendorConditions(): List<VendorCondition>

    @GET("tools/conditions/saved")
    suspend fun savedConditions(): List<VendorCondition>

    /**
     * Sends the chosen ids as the body and answers the saved conditions, so no separate
     * savedConditions call is needed afterwards.
     */
    @PUT("tools/conditions/saved")
    suspend fun saveConditions(@Body ids: List<String>): List<VendorCondition>
}
