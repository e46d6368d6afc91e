package search

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.ProviderListItem
import app.loading.LoadableRequest
import app.loading.ValidationGroup
import com.telnodor.fismobile.api.service.QuanoTixService
import com.telnodor.fismobile.fragment.care.QuanoTixFragment.CareType
import com.telnodor.fismobile.fragment.care.QuanoTixFragment.SearchMode

/**
 * The find-care search of find_care_graph: the [careType] chosen on the start screen, the
 * specialty or procedure looked up by [query] ([results], name to code) and chosen
 * ([selectedCode]), the ZIP code ([searchTermGroup]) and the distance in miles ([searchTerm]).
 */
class CareTypeSearchViewModel(private val service: QuanoTixService) : ViewModel() {
    val careType = ObservableField<CareType>()
    val searchMode = ObservableField<SearchMode>()
    @JvmField
    val query = ObservableField<String>()
    val results = LoadableRequest<Map<String, String>>()
    val selectedCode = ObservableField<Pair<String, String>>()
    val searchTermGroup = ValidationGroup<String?>(arrayListOf(), null)
    val searchTerm = ObservableField<String>()
    /** [searchTerm], the radius searched, as the distance list reads it. */
    val distance get() = searchTerm
    val error = ObservableField<String>()
    val costEstimate = ObservableField<Double>()
    val locationSearch = LoadableRequest<SearchResult>(true)
    val providerSearch = LoadableRequest<Pair<SearchResult, Double?>>(true)

    /** Looks up the specialties or procedures (as [searchMode] says) whose names hold [text]. */
    fun findCareTypes(text: String) {
        query.set(text)
        results.load(viewModelScope) { service.searchCareTypes(searchMode.get()?.name.orEmpty(), text) }
    }

    /**
     * Searches within [searchTerm] miles (10 when it is no number) of the ZIP code: the providers
     * of the chosen specialty or procedure, with its cost estimate, or the locations of a
     * check-up or urgent care.
     */
    fun search() {
        val zip = searchTermGroup.peekValue().orEmpty()
        val radius = searchTerm.get()?.toIntOrNull() ?: 10
        val type = careType.get()?.name.orEmpty()
        if (careType.get() == CareType.SPECIALIST || careType.get() == CareType.PROCEDURE) {
            providerSearch.load(viewModelScope) {
                val found = service.searchProviders(type, selectedCode.get()?.second, zip, radius)
                Pair(SearchResult(radius, radius, zip, found.providers.map(::ProviderListItem)), found.costEstimate)
            }
        } else {
            locationSearch.load(viewModelScope) {
                SearchResult(radius, radius, zip, service.searchProviders(type, null, zip, radius).providers.map(::ProviderListItem))
            }
        }
    }

    /** The [providers] found within [radius] miles of [zipCode]; [searchRadius] is the distance asked for. */
    data class SearchResult(val radius: Int, val searchRadius: Int, val zipCode: String, val providers: List<ProviderListItem>)
}
