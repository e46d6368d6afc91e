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
    @GET("participants/{tpaId}/{employerId}/{employeeId}/cards")
    suspend fun getCards(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiCard>

    @GET("participants/{tpaId}/{employerId}/{employeeId}/cards/{proxyNumber}")
    suspend fun getCardDetails(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String,
    ): ApiCardDetails?

    @GET("participants/{tpaId}/{employerId}/{employeeId}/cards/{proxyNumber}/pin")
    suspend fun getPin(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("proxyNumber") proxyNumber: String,
    ): ApiCardPin

    @GET("administrators/{tpaId}/card-reissue-text")
    suspend fun getCardReissueText(@Path("tpaId") tpaId: String): ApiCardReissueText

    @POST("participants/{tpaId}/{employerId}/{employeeId}/cards")
    suspend fun issueNewCard(
        @Query("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiIssueCardRequest,
    )

    @PUT("participants/{tpaId}/{employerId}/{employeeId}/cards/status")
    suspend fun updateCardStatus(
        @Query("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiCardStatusRequest,
    )
}
