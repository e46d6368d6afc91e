package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.repository.model.taxForm.TaxFormType
import retrofit2.http.PUT
import retrofit2.http.Path

/** How an employee's HSA statements are delivered: by e-mail (electronic) or on paper. */
interface HSAStatementsService {
    @PUT("statements/{tpaId}/{employerId}/{employeeId}/delivery-method/{type}")
    suspend fun setDeliveryMethod(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("type") type: TaxFormType,
    )
}
