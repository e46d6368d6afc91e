/*
 * Wraps HSAStatementsService so callers pass only the delivery type, while the three ids come from
 * the signed-in user.
 */
package com.telnodor.fismobile.api.sma_service

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.service.HSAStatementsService
import com.telnodor.fismobile.repository.model.taxForm.TaxFormType

/** [HSAStatementsService] for the signed-in employee. */
class HSAStatementsServiceGateway(private val service: HSAStatementsService, private val auth: BaseAuthenticationProvider) {
    /**
     * A getter, so the user is read again on every call instead of being kept from construction.
     */
    private val user get() = auth.requireUserInfo()

    /**
     * Takes the same TaxFormType as the tax-forms gateway but sends it to the statements path.
     */
    suspend fun setDeliveryMethod(type: TaxFormType) =
        service.setDeliveryMethod(user.tpaId, user.employerId, user.employeeId, type)
}
