/*
 * Passes the funding calculator's condition list, the saved selection and a new selection through
 * to ToolsService.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.ToolsService
import com.telnodor.fismobile.repository.model.condition.VendorCondition

/** The funding calculator's chronic conditions, and the ones the participant saved. */
class ConditionsProvider(private val service: ToolsService) {
    suspend fun getVendorConditions(): List<VendorCondition> = service.vendorConditions()

    suspend fun savedConditions(): List<VendorCondition> = service.savedConditions()

    /**
     * Only the ids of the conditions are sent; the list returned is what the service gives back.
     */
    suspend fun saveConditions(conditions: List<VendorCondition>): List<VendorCondition> =
        service.saveConditions(conditions.map { it.id })
}
