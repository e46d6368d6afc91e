/*
 * Retrofit calls on the participant's HSA, all under
 * participants/{tpaId}/{employerId}/{employeeId}/hsa. Bank accounts are listed, added and deleted,
 * one is submitted as the payment account, and the data partners are listed. Every call that
 * changes something carries pan as a request header. Only addAccount returns a Call instead of
 * being a suspend function.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiDataPartner
import com.telnodor.fismobile.api.model.ApiExternalBankAccount
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's HSA contribution bank accounts and the HSA data partners. */
interface ParticipantHsaService {
    /**
     * Reads send no pan header.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/hsa/bank-accounts")
    suspend fun getBankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiExternalBankAccount>

    /**
     * Nothing is sent until the returned Call is executed or enqueued. A Call runs only once, so
     * clone it to retry.
     */
    @POST("participants/{tpaId}/{employerId}/{employeeId}/hsa/bank-accounts")
    fun addAccount(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ApiExternalBankAccount,
    ): Call<ApiExternalBankAccount>

    /**
     * The account is addressed by its Int id in the path, and the call answers nothing.
     */
    @DELETE("participants/{tpaId}/{employerId}/{employeeId}/hsa/bank-accounts/{accountId}")
    suspend fun deleteAccount(
        @Header("pan") panId: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("accountId") accountId: Int,
    )

    /** Makes [account] the account the HSA of [productPartnerId] is paid from. */
    @POST("participants/{tpaId}/{employerId}/{employeeId}/hsa/payments")
    suspend fun submitPayment(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("productPartnerId") productPartnerId: String?,
        @Body account: ApiExternalBankAccount,
    ): ApiExternalBankAccount

    /**
     * Answers the data partners for the three ids, with no pan header.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/hsa/data-partners")
    suspend fun getDataPartners(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiDataPartner>
}
