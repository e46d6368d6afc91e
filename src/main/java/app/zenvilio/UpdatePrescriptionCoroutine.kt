package app.zenvilio

import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription

suspend fun ZenviLioViewModel.updatePrescriptionCoroutine(
    prescription: Prescription
): DrugParticipant {
    // A prescription without an id is sent with an empty id, and the participant is refetched
    // afterwards.
    participantProvider.updatePrescription(prescription.id ?: "", prescription)
    return participantProvider.getParticipant()
}
