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
    val prescriptionForm = ZenviLioPrescription()

    /** Every request that answers with the participant: load, add, update, radius, pharmacy. */
    val participantRequest = RequestState<DrugParticipant>()

    /** [participantRequest] under the name the radius list's observer (EventObserver kind 6) uses. */
    @JvmField
    val launcher = participantRequest
    val deleteRequest = RequestState<Unit>()

    /** Resetting the participant (the onboarding prompt's NO). */
    val request = RequestState<Unit>()

    suspend fun resetParticipant() = resetParticipantCoroutine()

    private fun launch(task: suspend (CoroutineScope) -> DrugParticipant) =
        participantRequest.launch(viewModelScope) { scope ->
            task(scope).also {
                participant.set(it)
                radius.set(it.radius?.toString())
            }
        }

    fun loadParticipant() = launch { loadParticipantCoroutine() }

    /** The form's submit (ViewClickListener kind 21): ADD adds, MODIFY updates; no drug sends nothing. */
    fun submitPrescription() {
        val prescription = prescriptionForm.toPrescription() ?: return
        when (prescriptionForm.actionMode) {
            ActionMode.ADD -> launch(AddPrescriptionCoroutine(this, prescription, null))
            ActionMode.MODIFY -> launch(UpdatePrescriptionCoroutine(this, prescription, null))
        }
    }

    /** Deletes the selected prescription (FragmentClickHandler kind 14); none without an id. */
    fun deletePrescription() {
        val id = selectedPrescription?.id ?: return
        deleteRequest.launch(viewModelScope, DeletePrescriptionCoroutine(this, id))
    }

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
