package participant

import androidx.lifecycle.viewModelScope
import app.base.ProfileBaseViewModel
import app.loading.LoadableRequest
import app.repository.provider.ParticipantProvider
import com.telnodor.fismobile.api.service.QuanoTixService
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.provider.Location
import location.LocationProvider

/** The signed-in participant's location: whether the app tracks it, and the covered locations near it. */
class ParticipantViewModel(
    private val participantProvider: ParticipantProvider,
    private val quanoTixService: QuanoTixService,
    private val locationProvider: LocationProvider,
) : ProfileBaseViewModel() {
    val updateParticipantEvent = LoadableRequest<DrugParticipant>()

    /** Runs [findCoveredLocations]. */
    val job = newLoadable<List<Location>>()

    /** Sends whether the user lets the app track their location. */
    fun updateCurrentParticipant(trackLocation: Boolean) = updateParticipantEvent.launch(viewModelScope) {
        participantProvider.updateParticipant(DrugParticipant(trackLocation = trackLocation))
    }

    /** The covered locations, nearest to the device first when [useCurrentLocation] and it has a place. */
    suspend fun findCoveredLocations(useCurrentLocation: Boolean): List<Location> {
        val place = if (useCurrentLocation) locationProvider.currentLocation() else null
        return quanoTixService.coveredLocations(place?.latitude, place?.longitude)
    }
}
