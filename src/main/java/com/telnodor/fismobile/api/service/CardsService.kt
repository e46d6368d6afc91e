/*
 * Retrofit calls for the employee's cards under tpaId, employerId and employeeId. Card reads pick
 * one card by its proxyNumber path segment, while both writes send pan as a query and return no
 * body, so a non-2xx status is their only failure signal. The reissue text is keyed by tpaId
 * alone.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiCard
import com.telnodor.fismobile.api.model.ApiCardDetails
import com.telnodor.fismobile.api.model.ApiCardPin
import com.telnodor.fismobile.api.model.ApiCardReissueText
import com.telnodor.fismobile.api.model.ApiCardStatusRequest
import com.telnodor.fismobile.api.model.ApiIssueCardRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The employee's payment cards. */
interface CardsService {
    /**
     * All cards of the employee; issueNewCard posts to this same path.
     */
    @GET("cards/{tpaId}/{employerId}/{employeeId}")
    suspend fun getCards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiCard>

    /**
     * Details of one card; the return type is nullable, so a null body yields null instead of an
     * exception.
     */
    @GET("cards/{tpaId}/{employerId}/{employeeId}/{proxyNumber}")
    suspend fun getCardDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String,
    ): ApiCardDetails?

    @GET("cards/{tpaId}/{employerId}/{employeeId}/{proxyNumber}/pin")
    suspend fun getPin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String,
    ): ApiCardPin

    /**
     * The reissue text depends only on tpaId, not on any employee.
     */
    @GET("cards/{tpaId}/reissue-text")
    suspend fun getCardReissueText(@Path("tpaId") tpaId: String): ApiCardReissueText

    /**
     * Orders a card for request.DependentId, with pan in the query; returns nothing.
     */
    @POST("cards/{tpaId}/{employerId}/{employeeId}")
    suspend fun issueNewCard(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("pan") pan: String,
        @Body request: ApiIssueCardRequest,
    )

    /**
     * Sets the card status carried in the body; pan goes as a query, and there is no answer body.
     */
    @PUT("cards/{tpaId}/{employerId}/{employeeId}/status")
    suspend fun updateCardStatus(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("pan") pan: String,
        @Body request: ApiCardStatusRequest,
    )
}
