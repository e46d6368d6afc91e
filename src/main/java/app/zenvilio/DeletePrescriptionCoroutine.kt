/*
 * Deletes a prescription by id through the provider's service, either directly or as a
 * suspend-function object. Unlike the add and update tasks, it returns no participant.
 */
package app.zenvilio

import kotlinx.coroutines.CoroutineScope

suspend fun ZenviLioViewModel.deletePrescriptionCoroutine(prescriptionId: String) {
    participantProvider.service.deletePrescription(prescriptionId)
}

/** [deletePrescriptionCoroutine] as a request task of [viewModel]. */
class DeletePrescriptionCoroutine(private val viewModel: ZenviLioViewModel, private val prescriptionId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deletePrescriptionCoroutine(prescriptionId)
}
