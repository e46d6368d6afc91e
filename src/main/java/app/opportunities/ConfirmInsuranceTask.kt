/*
 * Copies the selected carrier's name, plan name and uuid into a new participant insurance and
 * saves it. It returns what setInsurance returns.
 */
package app.opportunities

import com.telnodor.fismobile.repository.model.quanotix.ParticipantInsurance
import insurance.InsuranceProviderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the chosen plan as the participant's insurance (run on [InsuranceProviderViewModel.requestExecutor]). */
class ConfirmInsuranceTask(
    private val viewModel: InsuranceProviderViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> com.telnodor.fismobile.repository.model.drugs.DrugParticipant {
    /**
     * The !! throws when no carrier is selected, so a carrier must be chosen before this runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectedCarrier.get()!!.let {
        viewModel.participantProvider.setInsurance(ParticipantInsurance(it.carrierName, it.planName, it.uuid))
    }
}
