/*
 * Retrofit calls for the participant's drug information under zenvilio/participant. Unlike the
 * api.service interfaces, no path holds plan administrator, employer or employee ids. The
 * participant is read and replaced whole, and prescriptions are added, changed and deleted by id.
 * The insurance and pharmacy updates answer the whole participant, and the summary and partner
 * calls return the raw Response.
 */
package com.telnodor.fismobile.api.sma_service

import com.telnodor.fismobile.api.model.ApiInnovatiovePartnerModel
import com.telnodor.fismobile.api.model.ApiParticipant
import com.telnodor.fismobile.api.model.ApiParticipantInsurance
import com.telnodor.fismobile.api.model.ApiPharmacy
import com.telnodor.fismobile.api.model.ApiPrescription
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in participant's drug information: prescriptions, pharmacy, insurance, summary. */
interface ParticipantService {
    @GET("zenvilio/participant")
    suspend fun getParticipant(): ApiParticipant

    /**
     * Sends the whole participant and answers it as stored.
     */
    @PUT("zenvilio/participant")
    suspend fun updateParticipant(@Body participant: ApiParticipant): ApiParticipant

    /**
     * Answers the added prescription as stored.
     */
    @POST("zenvilio/participant/prescriptions")
    suspend fun addPrescription(@Body prescription: ApiPrescription): ApiPrescription

    /**
     * The id goes in the path and the new version in the body.
     */
    @PUT("zenvilio/participant/prescriptions/{id}")
    suspend fun updatePrescription(@Path("id") id: String, @Body prescription: ApiPrescription): ApiPrescription

    @DELETE("zenvilio/participant/prescriptions/{id}")
    suspend fun deletePrescription(@Path("id") id: String)

    /**
     * Answers the whole participant, not just the insurance, so one call refreshes every field
     * shown.
     */
    @PUT("zenvilio/participant/insurance")
    suspend fun setInsurance(@Body insurance: ApiParticipantInsurance): ApiParticipant

    /**
     * Like setInsurance, answers the whole participant.
     */
    @PUT("zenvilio/participant/pharmacy")
    suspend fun setPharmacy(@Body pharmacy: ApiPharmacy): ApiParticipant

    /**
     * Response rather than the body, so the headers and status can be read, and a non-2xx answer
     * does not throw.
     */
    @GET("zenvilio/participant/summary")
    suspend fun summary(
        @Query("product") product: String,
        @Query("refresh") refresh: Boolean,
        @Query("skipHeaderRefresh") skipHeaderRefresh: Boolean
    ): Response<ApiParticipant>

    /**
     * The body is read as a plain String, not parsed into a participant.
     */
    @GET("zenvilio/participant/summary-in-session")
    suspend fun summaryInSession(@Query("product") productCode: String, @Query("refresh") refresh: Boolean): Response<String>

    /**
     * Also a Response. [url], [widgetName] and [preview] go as query parameters, so Retrofit
     * URL-encodes the url.
     */
    @GET("zenvilio/participant/innovative-partner")
    suspend fun getInnovativePartnerUrl(
        @Query("url") url: String,
        @Query("widget") widgetName: String,
        @Query("preview") preview: Boolean
    ): Response<ApiInnovatiovePartnerModel>
}
