/*
 * Retrofit calls for repaying ineligible card charges, each addressed by plan administrator,
 * employer and employee ids. The balance alert and the flagged transactions tell what is owed, and
 * the bank accounts tell where the money can come from. The three text calls supply the wording
 * around a repayment, and submit sends it. The balance alert sits under participants and the rest
 * under repayment, and nested data classes carry the answers.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiRepaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** What the participant owes on ineligible card charges, and paying it back from a bank account. */
interface RepaymentService {
    /**
     * Answers the amount owed and an optional message; see ApiBalanceAlert.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/balance-alert")
    suspend fun getBalanceAlert(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): ApiBalanceAlert

    /**
     * These accounts are ApiBankAccount, a different type from the ApiExternalBankAccount of
     * ParticipantHsaService.
     */
    @GET("repayment/{tpaId}/{employerId}/{employeeId}/bank-accounts")
    suspend fun getBankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiBankAccount>

    /** The texts below come back as a JSON string, quotes included. */
    @GET("repayment/{tpaId}/{employerId}/{employeeId}/avoid-overpayment-text")
    suspend fun avoidOverpaymentText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): String?

    @GET("repayment/{tpaId}/{employerId}/{employeeId}/auth-text")
    suspend fun authText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double,
    ): String

    /**
     * Takes only the amount, while authText also takes the account name.
     */
    @GET("repayment/{tpaId}/{employerId}/{employeeId}/confirmation-text")
    suspend fun confirmationText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("amount") amount: Double,
    ): String

    /**
     * Sends the request as the body. The call answers nothing, so a failure shows only as a thrown
     * HttpException.
     */
    @POST("repayment/{tpaId}/{employerId}/{employeeId}/repayments")
    suspend fun submit(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiRepaymentRequest,
    )

    /** The card transactions; with [isError] only those that were found ineligible. */
    @GET("repayment/{tpaId}/{employerId}/{employeeId}/account-activity")
    suspend fun getAccountActivities(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("isError") isError: Boolean,
    ): List<ApiAccountActivity>

    /**
     * BalanceDue is a Double, so amounts carry binary floating-point rounding, and the message may
     * be null.
     */
    data class ApiBalanceAlert(val BalanceDue: Double, val IneligibleChargeBalanceMessage: String?)

    /**
     * All three fields are non-null strings, so the account number arrives as text, not as a
     * number.
     */
    data class ApiBankAccount(val BankAccountKey: String, val BankAccountName: String, val BankAccountNumber: String)

    /**
     * TransactionDate stays the string as received and is not parsed, and IneligibleAmount is a
     * Double like BalanceDue.
     */
    data class ApiAccountActivity(val TransactionId: String, val TransactionDate: String, val Description: String, val IneligibleAmount: Double)
}
