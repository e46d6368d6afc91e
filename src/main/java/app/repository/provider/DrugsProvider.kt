/*
 * Passes drug searches and savings lookups to DrugsService, mapping the results to Drug and drug
 * offers.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.DrugsService
import com.telnodor.fismobile.repository.model.drugs.Drug
import com.telnodor.fismobile.repository.model.drugs.toDrugOffer
import com.telnodor.fismobile.repository.model.drugs.toDrug

/** Looks drugs up in the drug database. */
class DrugsProvider(private val service: DrugsService) {
    suspend fun searchDrugs(query: String?): List<Drug> = service.searchDrugs(query).map { it.toDrug() }

    /**
     * Looks savings up by the drug's ndc and ties each offer to that drug.
     */
    suspend fun savings(drug: Drug) = service.savings(drug.ndc).map { it.toDrugOffer(drug) }
}
