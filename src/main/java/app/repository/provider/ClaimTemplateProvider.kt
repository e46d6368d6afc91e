/*
 * Loads a plan's claim template and keeps only its displayable fields, as pairs of original field
 * name and display specifications.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.AccountsService
import com.telnodor.fismobile.repository.model.claim.ClaimTemplate

/** The claim template of a participant's plan. */
class ClaimTemplateProvider(private val service: AccountsService) {

    /**
     * A missing field list yields a template with no fields.
     */
    suspend fun getClaimTemplate(tpaId: String, employerId: String, employeeId: String, status: String) =
        service.getClaimTemplate(tpaId, employerId, employeeId, status).let { template ->
            ClaimTemplate(template.DisplayableFields.orEmpty().map { ClaimTemplate.Field(it.OriginalFieldName, it.DisplaySpecifications) })
        }
}
