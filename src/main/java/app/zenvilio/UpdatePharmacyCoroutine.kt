/*
 * Sets the given pharmacy through the view model's participant provider and returns that call's
 * result.
 */
package app.zenvilio

import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy

suspend fun ZenviLioViewModel.updatePharmacyCoroutine(pharmacy: Pharmacy) =
    participantProvider.setPharmacy(pharmacy)
