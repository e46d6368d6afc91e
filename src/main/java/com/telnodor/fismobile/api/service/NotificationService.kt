/*
 * Retrofit calls for the participant's alert settings, each addressed by the plan administrator,
 * employer and employee ids in the path. Phones are listed, added and deleted under mobile-phones,
 * and alerts are listed and changed under methods. The calls that change something also send pan
 * as a query parameter, and the reads don't. The answers come back as the plain data classes at
 * the end of the file.
 */
package com.telnodor.fismobile.api.service

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The participant's alert settings: mobile numbers and how each alert is delivered. */
interface NotificationService {
    /**
     * Each phone comes with its status; see ApiMobilePhone.
     */
    @GET("notifications/{tpaId}/{employerId}/{employeeId}/mobile-phones")
    suspend fun getMobilePhones(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiMobilePhone>

    /**
     * The number is a path segment here but a query parameter in addMobilePhone, and Retrofit
     * URL-encodes it in both places.
     */
    @DELETE("notifications/{tpaId}/{employerId}/{employeeId}/mobile-phones/{number}")
    suspend fun deleteMobilePhone(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("number") number: String,
        @Query("pan") pan: String,
    )

    /** Adds [number]; it waits for verification (PENDING). */
    @POST("notifications/{tpaId}/{employerId}/{employeeId}/mobile-phones")
    suspend fun addMobilePhone(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("number") number: String,
        @Query("pan") pan: String,
    )

    /** The alerts; SMS is offered only with a verified phone, e-mail only with an address. */
    @GET("notifications/{tpaId}/{employerId}/{employeeId}/methods")
    suspend fun getNotificationMethods(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("isPhoneVerified") isPhoneVerified: Boolean,
        @Query("email") email: String?,
    ): List<ApiNotificationMethod>

    /**
     * Sets the delivery of the alert [name] to [type]. The call answers nothing, so read
     * getNotificationMethods again to see the result.
     */
    @PUT("notifications/{tpaId}/{employerId}/{employeeId}/methods/{name}")
    suspend fun updateNotificationMethod(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("name") name: String,
        @Query("type") type: String,
        @Query("pan") pan: String,
    )
}

/**
 * Status is kept as a plain string, not an enum, so a new server value never fails parsing.
 */
data class ApiMobilePhone(val Number: String, val Status: String)

/**
 * One alert together with every delivery method it lists.
 */
data class ApiNotificationMethod(val Name: String, val DeliveryMethods: List<ApiDeliveryMethod>)

/**
 * Selected and Enabled are independent flags, so each delivery type of an alert carries both.
 */
data class ApiDeliveryMethod(val Type: String, val Selected: Boolean, val Enabled: Boolean)
