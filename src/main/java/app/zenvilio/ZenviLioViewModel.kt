package app.zenvilio

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.repository.provider.ParticipantProvider
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import kotlinx.coroutines.CoroutineScope

/** The code names the medicine cabinet's view model both ways. */
typealias ZenviLioViewModel = PrescriptionDetailsViewModel

/**
 * The medicine cabinet (medicine_cabinet_graph): the participant with its prescriptions, the
 * prescription picked on the list and the add/edit form.
 */
class PrescriptionDetailsViewModel(val participantProvider: ParticipantProvider) : ViewModel() {
    @JvmField
    val participant = ObservableField<DrugParticipant>()

    /** The participant's pharmacy search radius, as the radius list shows it ("10"). */
    val radius = ObservableField<String>()

    /** [radius] under the name the radius list's observer (EventObserver kind 6) sets. */
    @JvmField
    val query = radius
    @JvmField
    var selectedPrescription: Prescription? = null

    /** [selectedPrescription] under the name the delete button's dispatcher reads. */
    val prescription get() = selectedPrescription
    val prescriptionForm = ZenviLioPrescription()
    val form get() = prescriptionForm

    /** Every request that answers with the participant: load, add, update, radius, pharmacy. */
    val participantRequest = RequestState<DrugParticipant>()

    val deleteRequest = RequestState<Unit>()

    /**
     * What the dispatchers launch the cabinet's tasks through, each into the request its screen
     * observes: the radius (EventObserver kind 6) answers the participant, the delete
     * (FragmentClickHandler kind 14) nothing.
     */
    @JvmField
    val launcher = Launcher()

    inner class Launcher {
        fun launch(scope: CoroutineScope, task: UpdateParticipantRadiusCoroutine) = participantRequest.launch(scope) { task(it).also(::showParticipant) }
        fun launch(scope: CoroutineScope, task: DeletePrescriptionCoroutine) = deleteRequest.launch(scope, task)
    }

    /** Resetting the participant (the onboarding prompt's NO). */
    val request = RequestState<Unit>()

    suspend fun resetParticipant() = resetParticipantCoroutine()

    private fun launch(task: suspend (CoroutineScope) -> DrugParticipant) =
        participantRequest.launch(viewModelScope) { scope ->
            task(scope).also(::showParticipant)
        }

    private fun showParticipant(participant: DrugParticipant) {
        this.participant.set(participant)
        radius.set(participant.radius?.toString())
    }

    fun loadParticipant() = launch { loadParticipantCoroutine() }

    /** Runs the form's submit (ViewClickListener kind 21) as the participant's other requests. */
    inner class RequestRunner {
        fun execute(scope: CoroutineScope, task: suspend (CoroutineScope) -> DrugParticipant) = launch(task)
    }
    val requestRunner = RequestRunner()

    /**
     * A radius picked from the list (EventObserver kind 6): stored and sent only when it differs
     * from the participant's; without a participant nothing changes.
     */
    fun changeRadius(text: String?) {
        val participant = this.participant.get() ?: return
        val newRadius = text?.toInt() ?: DEFAULT_RADIUS
        if (participant.radius == null || newRadius != participant.radius) {
            participant.radius = newRadius
            launch(UpdateParticipantRadiusCoroutine(this, null))
        }
    }

    fun setPharmacy(pharmacy: Pharmacy) = launch { updatePharmacyCoroutine(pharmacy) }

    companion object {
        const val DEFAULT_RADIUS = 10
    }
}
