/*
 * Retrofit endpoints for the participant's accounts; every path begins with the tpaId, employerId
 * and employeeId of the participant, and each call is a suspend function that throws on a non-2xx
 * answer. One account is picked inside that path by the flexKey query, which Retrofit leaves out
 * of the URL when it is null. The three preference POSTs carry no body: their switch goes as a
 * query, and the answer is the account as it stands after the change, so a caller can replace its
 * copy with it. Only uploadReceipt sends a body, the raw image as a RequestBody.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiAccount
import com.telnodor.fismobile.api.model.ApiClaimTemplate
import com.telnodor.fismobile.api.model.ApiInvestment
import com.telnodor.fismobile.api.model.ApiSsoUrl
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import com.telnodor.fismobile.api.model.ApiIntervalTrackerInfo
import com.telnodor.fismobile.repository.model.account.CoveragePeriodInfo
import com.telnodor.fismobile.repository.model.transaction.Transaction
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's accounts and the claim template of their plan. */
interface AccountsService {
    /**
     * All accounts of the participant; filter is never null, so it is always sent, and an empty
     * string still goes out as an empty filter value rather than being dropped.
     */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun getAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("filter") filter: String,
    ): List<ApiAccount>

    /**
     * The claim template for the given status; no flexKey is sent, so the template is not asked
     * for per account.
     */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/claim-template")
    suspend fun getClaimTemplate(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("status") status: String,
    ): ApiClaimTemplate

    /**
     * Investments of the account with flexKey; the nullable result lets a null body (such as a 204
     * answer) come back as null instead of throwing, so callers must handle both null and an empty
     * list.
     */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/investments")
    suspend fun getInvestments(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
    ): List<ApiInvestment>?

    @GET("accounts/{tpaId}/{employerId}/{employeeId}/devenir-sso")
    suspend fun getDevenirSsoUrl(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("trustAccount") trustAccount: String,
    ): ApiSsoUrl

    /**
     * Has no body: flexKey and includeAccountReserves both go as queries, and the ApiAccount
     * returned is the account after the update.
     */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/fenlario")
    suspend fun updateFenlaRio(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("includeAccountReserves") includeAccountReserves: Boolean,
    ): ApiAccount

    /**
     * Sends optIn as true or false in the query to switch the account's auto-payment; the answer
     * is the updated account.
     */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/preferences/auto-payment")
    suspend fun updateAutoPayment(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("optIn") optIn: Boolean,
    ): ApiAccount

    /**
     * Sets the auto-reimbursement preference from payProvider, sent as a true or false query
     * value; it returns the updated account.
     */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/preferences/auto-reimbursement")
    suspend fun updateAutoReimbursement(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("payProvider") payProvider: Boolean,
    ): ApiAccount

    /** The participant's account activity (claims, card transactions, deposits, ...) of every account, latest first. */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/activity")
    suspend fun getAccountActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<AccountActivityItem>

    /** Attaches [image] (the picture [fileName]) to the activity item [id] as its receipt; the item as the server now has it. */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/activity/{id}/receipts")
    suspend fun uploadReceipt(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("id") id: String,
        @Query("fileName") fileName: String?,
        @Body image: RequestBody,
    ): AccountActivityItem

    /** Marks the activity items [ids] (comma-separated) paid out of pocket; the items as they are now. */
    @POST("accounts/{tpaId}/{employerId}/{employeeId}/activity/mark-paid")
    suspend fun markAsPaid(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("ids") ids: String,
    ): List<AccountActivityItem>

    /** The coverage periods of the account with [flexKey], for its [typeOptions]. */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/coverage-periods")
    suspend fun getCoveragePeriods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("typeOptions") typeOptions: String?,
    ): List<CoveragePeriodInfo>?

    /** The interval tracker (money per month or quarter) of the account with [flexKey]. */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/interval-tracker")
    suspend fun intervalTracker(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
    ): List<ApiIntervalTrackerInfo>?

    /** The transactions of the account with [flexKey] whose description holds [query] (all for an empty one). */
    @GET("accounts/{tpaId}/{employerId}/{employeeId}/transactions")
    suspend fun getTransactions(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String?,
        @Query("query") query: String,
    ): List<Transaction>
}
