/*
 * Sends a participant update that carries only the radius held in the view model's participant
 * field. It returns what updateParticipant returns and can also run as a suspend-function object.
 */
package app.zenvilio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant

/**
 * If participant holds nothing, the radius sent is null.
 */
suspend fun ZenviLioViewModel.updateParticipantRadiusCoroutine() =
    participantProvider.updateParticipant(
        DrugParticipant(radius = participant.get()?.radius)
    )

/** [updateParticipantRadiusCoroutine] as a request task of [viewModel]. */
class UpdateParticipantRadiusCoroutine(private val viewModel: ZenviLioViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> DrugParticipant {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateParticipantRadiusCoroutine()
}
