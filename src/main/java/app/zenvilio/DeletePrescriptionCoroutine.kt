package app.zenvilio

/**
 * Returns nothing, so callers must reload the participant to see the change.
 */
suspend fun ZenviLioViewModel.deletePrescriptionCoroutine(prescriptionId: String) {
    participantProvider.service.deletePrescription(prescriptionId)
}
