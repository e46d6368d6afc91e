package app.zenvilio

import com.telnodor.fismobile.repository.model.drugs.DrugParticipant

/**
 * Only the radius is sent and other fields stay null. With no current participant, a null radius
 * is sent.
 */
suspend fun ZenviLioViewModel.updateParticipantRadiusCoroutine() =
    participantProvider.updateParticipant(
        DrugParticipant(radius = participantLiveData.get()?.radius)
    )
