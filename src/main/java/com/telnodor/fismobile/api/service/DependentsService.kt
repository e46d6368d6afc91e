/*
 * Retrofit calls for the employee's dependents under participants/tpaId/employerId/employeeId.
 * getDependent answers in the same ApiAddDependentRequest shape that addDependent sends, so a
 * dependent can be read, edited and put back.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiAddDependentRequest
import com.telnodor.fismobile.api.model.ApiDependent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/** The employee's dependents. */
interface DependentsService {
    /**
     * All dependents, in the listing form ApiDependent.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/dependents")
    suspend fun getDependents(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<ApiDependent>

    /** One dependent, in the record form the server takes a dependent in. */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/dependents/{dependentId}")
    suspend fun getDependent(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
    ): ApiAddDependentRequest

    /**
     * PUTs the dependent under dependentId with pan as a header; there is no answer body, so a 2xx
     * status is the only sign of success.
     */
    @PUT("participants/{tpaId}/{employerId}/{employeeId}/dependents/{dependentId}")
    suspend fun addDependent(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("dependentId") dependentId: String,
        @Body request: ApiAddDependentRequest,
    )
}
