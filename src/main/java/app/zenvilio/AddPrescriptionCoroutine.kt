package app.zenvilio

import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription

/**
 * Adds first, then returns the participant as fetched after the add.
 */
suspend fun ZenviLioViewModel.addPrescriptionCoroutine(prescription: Prescription): DrugParticipant {
    participantProvider.addPrescription(prescription)
    return participantProvider.getParticipant()
}
