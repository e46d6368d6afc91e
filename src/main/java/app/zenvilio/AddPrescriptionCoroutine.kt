/*
 * Adds a prescription through the view model's participant provider and returns the participant
 * read after the add. It can be called directly as a suspend call or run as a suspend-function
 * object.
 */
package app.zenvilio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription

/**
 * getParticipant runs only after addPrescription returns, so the result is read after the add.
 */
suspend fun ZenviLioViewModel.addPrescriptionCoroutine(prescription: Prescription): DrugParticipant {
    participantProvider.addPrescription(prescription)
    return participantProvider.getParticipant()
}

/** [addPrescriptionCoroutine] as a request task of [viewModel]. */
class AddPrescriptionCoroutine(private val viewModel: ZenviLioViewModel, private val prescription: Prescription, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> DrugParticipant {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addPrescriptionCoroutine(prescription)
}
