/*
 * Retrofit calls for one participant's messages, each addressed by tpaId, employerId and
 * employeeId, with a single message picked by its key path segment. The list call always sends
 * both the unreadOnly and the includeDeleted flag. setRead and deleteCommunication return Unit, so
 * a 2xx status is their only sign of success, and any other status throws.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiCommunication
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's messages (communications). */
interface ApiMessageService {
    @GET("communications/{tpaId}/{employerId}/{employeeId}")
    suspend fun getCommunications(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("unreadOnly") unreadOnly: Boolean,
        @Query("includeDeleted") includeDeleted: Boolean,
    ): List<ApiCommunication>

    /** One message with its body. */
    @GET("communications/{tpaId}/{employerId}/{employeeId}/{key}")
    suspend fun getCommunication(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("key") key: String,
    ): ApiCommunication

    /**
     * read is sent either way, so the same call can mark a message unread by passing false.
     */
    @PUT("communications/{tpaId}/{employerId}/{employeeId}/{key}/read")
    suspend fun setRead(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("key") key: String,
        @Query("read") read: Boolean,
    )

    /**
     * Removes the message with this key; there is no answer body, and a non-2xx status throws.
     */
    @DELETE("communications/{tpaId}/{employerId}/{employeeId}/{key}")
    suspend fun deleteCommunication(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("key") key: String,
    )
}
