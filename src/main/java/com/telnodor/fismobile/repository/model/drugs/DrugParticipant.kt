/*
 * Maps the medicine cabinet participant between its API form and the app model, field by field.
 * Nested pharmacy, insurance and prescriptions go through their own mappers, and a null nested
 * value stays null.
 */
package com.telnodor.fismobile.repository.model.drugs

import com.telnodor.fismobile.api.model.ApiParticipant
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import com.telnodor.fismobile.repository.model.pharmacy.toApiPharmacy
import com.telnodor.fismobile.repository.model.pharmacy.toPharmacy
import com.telnodor.fismobile.repository.model.quanotix.ParticipantInsurance
import com.telnodor.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.telnodor.fismobile.repository.model.quanotix.toParticipantInsurance

/** The participant of the medicine cabinet; an update sends only the fields that are set. */
data class DrugParticipant(
    var radius: Int? = null,
    val rxCardId: String? = null,
    val pharmacy: Pharmacy? = null,
    val insurance: ParticipantInsurance? = null,
    val prescriptions: List<Prescription>? = null,
    /** The user lets the app track their location. */
    val trackLocation: Boolean? = null,
)

/**
 * Reads the capitalised ApiParticipant fields and converts each prescription with toPrescription,
 * keeping the list order.
 */
fun ApiParticipant.toParticipant() = DrugParticipant(Radius, RxCardId, Pharmacy?.toPharmacy(),
    Insurance?.toParticipantInsurance(), Prescriptions?.map { it.toPrescription() }, TrackLocation)

/**
 * Builds ApiParticipant positionally, so its constructor's parameter order must match radius,
 * rxCardId, pharmacy, insurance, prescriptions, trackLocation.
 */
fun DrugParticipant.toApiParticipant() = ApiParticipant(radius, rxCardId, pharmacy?.toApiPharmacy(),
    insurance?.toApiParticipantInsurance(), prescriptions?.map { it.toApiApiPrescription() }, trackLocation)
