/*
 * Updates an existing prescription through the participant provider, then reads and returns the
 * participant. It can be called directly or run as a suspend-function object.
 */
package app.zenvilio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription

suspend fun ZenviLioViewModel.updatePrescriptionCoroutine(
    prescription: Prescription
): DrugParticipant {
    // A null id is replaced by an empty string for the key, while the prescription object itself
    // is still sent with its null id.
    participantProvider.updatePrescription(prescription.id ?: "", prescription)
    return participantProvider.getParticipant()
}

/** [updatePrescriptionCoroutine] as a request task of [viewModel]. */
class UpdatePrescriptionCoroutine(private val viewModel: ZenviLioViewModel, private val prescription: Prescription, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> DrugParticipant {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatePrescriptionCoroutine(prescription)
}
