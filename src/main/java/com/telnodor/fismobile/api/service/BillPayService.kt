/*
 * Retrofit calls for bill payments under the participant's tpaId, employerId and employeeId path:
 * the scheduled recurring payments, paying one at once, the single withdrawal bank account, and
 * the lines of a claim. Both writes answer with the record as the server now holds it, so a caller
 * can show that instead of what it sent.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiFutureRecurringPayment
import com.telnodor.fismobile.api.model.ApiWithdrawalAccount
import com.telnodor.fismobile.repository.model.accountactivity.ExpenseDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's scheduled bill payments, and the lines of the claims that may be paid. */
interface BillPayService {
    /**
     * Lists the scheduled payments; unlike payNow, it needs no pan.
     */
    @GET("bill-pay/{tpaId}/{employerId}/{employeeId}/recurring-payments")
    suspend fun getFutureRecurringPayments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiFutureRecurringPayment>

    /** Pays the scheduled payment now. */
    @POST("bill-pay/{tpaId}/{employerId}/{employeeId}/recurring-payments/{paymentId}/pay")
    suspend fun payNow(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("paymentId") paymentId: String,
        @Query("pan") pan: String,
    ): ApiFutureRecurringPayment

    /**
     * Reads the single withdrawal account; Nickname and OwnerName may come back null.
     */
    @GET("bill-pay/{tpaId}/{employerId}/{employeeId}/withdrawal-account")
    suspend fun getWithdrawalAccount(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): ApiWithdrawalAccount

    /** Replaces the withdrawal account's owner, type, numbers and nickname. */
    @PUT("bill-pay/{tpaId}/{employerId}/{employeeId}/withdrawal-account")
    suspend fun updateWithdrawalAccount(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ApiWithdrawalAccount,
    ): ApiWithdrawalAccount

    /**
     * The lines of claim claimId, decoded straight into the repository model ExpenseDetails.
     */
    @GET("bill-pay/{tpaId}/{employerId}/{employeeId}/claims/{claimId}/lines")
    suspend fun getClaimLines(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("claimId") claimId: String,
    ): List<ExpenseDetails>
}
