/*
 * Passes pharmacy searches to PharmacyService and maps each result with toPharmacy.
 */
package app.repository.provider

import com.telnodor.fismobile.api.service.PharmacyService
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import com.telnodor.fismobile.repository.model.pharmacy.toPharmacy

/** Searches the pharmacies a participant may prefer. */
class PharmacyProvider(private val service: PharmacyService) {
    /**
     * Name and zip may be null; radius and page go through unchanged.
     */
    suspend fun searchPharmacies(name: String?, radius: Int, zip: String?, page: Int): List<Pharmacy> =
        service.searchPharmacies(name, radius, zip, page).map { it.toPharmacy() }
}
