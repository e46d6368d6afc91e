/*
 * Retrofit calls for one participant's profile, plan contact and features under
 * participants/tpaId/employerId/employeeId. Two PUTs, updateEmployee and updateDirectDeposit,
 * share the profile path and differ only in their body type. Every write sends pan as a header and
 * returns no body, so a non-2xx status is their only failure signal.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiDirectDepositRequest
import com.telnodor.fismobile.api.model.ApiEmployee
import com.telnodor.fismobile.api.model.ApiEmployeeContact
import com.telnodor.fismobile.api.model.ApiReimbursementRequest
import com.telnodor.fismobile.api.model.ApiUpdateEmployeeRequest
import features.FeatureFlag
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The employee's profile, plan contact and features. */
interface EmployeeService {
    /**
     * includePii is a non-null Boolean, so it is always sent as true or false.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/profile")
    suspend fun getEmployee(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("includePii") includePii: Boolean,
    ): ApiEmployee

    /**
     * PUTs ApiUpdateEmployeeRequest to the same profile path that updateDirectDeposit uses.
     */
    @PUT("participants/{tpaId}/{employerId}/{employeeId}/profile")
    suspend fun updateEmployee(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiUpdateEmployeeRequest,
    )

    /** Saves the direct-deposit bank account on the profile. */
    @PUT("participants/{tpaId}/{employerId}/{employeeId}/profile")
    suspend fun updateDirectDeposit(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiDirectDepositRequest,
    )

    /**
     * Changes only the reimbursement method, at its own path, with ApiReimbursementRequest as the
     * body.
     */
    @PUT("participants/{tpaId}/{employerId}/{employeeId}/reimbursement-method")
    suspend fun updateReimbursement(
        @Header("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiReimbursementRequest,
    )

    /**
     * The plan contact for the participant, as ApiEmployeeContact.
     */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/contact")
    suspend fun getEmployeeContact(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): ApiEmployeeContact

    /** The features turned on for the participant; one not listed is off. */
    @GET("participants/{tpaId}/{employerId}/{employeeId}/features")
    suspend fun getFeatures(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<FeatureFlag>
}
