/*
 * Fetches the current participant from the view model's participant provider.
 */
package app.zenvilio

import com.telnodor.fismobile.repository.model.drugs.DrugParticipant

suspend fun ZenviLioViewModel.loadParticipantCoroutine(): DrugParticipant {
    return participantProvider.getParticipant()
}
