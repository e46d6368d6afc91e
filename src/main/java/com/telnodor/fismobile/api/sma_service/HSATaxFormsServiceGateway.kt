/*
 * Wraps HSATaxFormsService so callers pass no ids, because each call takes them from the signed-in
 * user.
 */
package com.telnodor.fismobile.api.sma_service

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.service.HSATaxFormsService
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType

/** [HSATaxFormsService] for the signed-in employee. */
class HSATaxFormsServiceGateway(private val service: HSATaxFormsService, private val auth: BaseAuthenticationProvider) {
    /**
     * Read on every call; with no user signed in, !! throws NullPointerException before any
     * request is sent.
     */
    private val user get() = auth.userInfo!!

    /**
     * Answers the delivery types this employee may choose.
     */
    suspend fun supportedTaxForms(): List<TaxFormType> =
        service.getSupportedTaxForms(user.tpaId, user.employerId, user.employeeId)

    suspend fun setDeliveryMethod(type: TaxFormType) =
        service.setDeliveryMethod(user.tpaId, user.employerId, user.employeeId, type)
}
