package insurance

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.loading.RequestState
import app.repository.provider.ParticipantProvider
import com.telnodor.fismobile.api.service.QuanoTixService
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.quanotix.InsuranceCarrier

/**
 * The insurance carrier flow (insurance_carrier_graph): the [carriers] by name, searched by
 * carrier name, then the plans of the [selectedCategory]; the plan chosen ([selectedCarrier]) is
 * saved as the participant's insurance by [requestExecutor]. [buttonTitle] and [returnDirection]
 * say where the flow leads back to.
 */
class InsuranceProviderViewModel(
    private val service: QuanoTixService,
    @JvmField val participantProvider: ParticipantProvider,
) : ViewModel() {
    enum class SearchType { SEARCH_CARRIER_NAME, SEARCH_INSURANCE }

    @JvmField
    var searchType = SearchType.SEARCH_CARRIER_NAME
    @JvmField
    val carriers = ObservableField<Map<String, List<InsuranceCarrier>>>()
    @JvmField
    val selectedCategory = ObservableField<String>()
    val selectedCarrier = ObservableField<InsuranceCarrier>()
    var buttonTitle = 0
    var returnDirection = 0
    val carriersRequest = LoadableRequest<Map<String, List<InsuranceCarrier>>>()
    val requestExecutor = RequestState<DrugParticipant>()

    fun loadCarriers() = carriersRequest.load(viewModelScope) {
        service.carriers().groupBy { it.carrierName }.toSortedMap().also { carriers.set(it) }
    }
}
