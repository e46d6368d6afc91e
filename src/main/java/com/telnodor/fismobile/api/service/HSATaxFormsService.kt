/*
 * Two Retrofit calls under one tax-forms path, each addressed by the plan administrator, employer
 * and employee ids; HSATaxFormsServiceGateway fills these in from the signed-in user.
 */
package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The HSA tax forms of an employee: the delivery methods offered, and the one chosen. */
interface HSATaxFormsService {
    /**
     * Answers the TaxFormType values this employee may choose from.
     */
    @GET("tax-forms/{tpaId}/{employerId}/{employeeId}/delivery-methods")
    suspend fun getSupportedTaxForms(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<TaxFormType>

    /**
     * The chosen type goes into the path as its string form, and the call answers nothing.
     */
    @PUT("tax-forms/{tpaId}/{employerId}/{employeeId}/delivery-method/{type}")
    suspend fun setDeliveryMethod(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("type") type: TaxFormType,
    )
}
