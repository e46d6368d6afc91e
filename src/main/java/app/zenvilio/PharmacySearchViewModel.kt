package app.zenvilio

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insurance.ProviderListItem
import app.loading.RequestState
import app.repository.provider.PharmacyProvider

/** The pharmacy search: the distance picked (miles, as listed), the results and the pharmacy picked. */
class PharmacySearchViewModel(private val pharmacyProvider: PharmacyProvider) : ViewModel() {
    val distance = ObservableField<String>()
    val selectedPharmacy = ObservableField<ProviderListItem>()
    val searchRequest = RequestState<List<ProviderListItem>>()

    /** Searches by [name] (blank: any) within the distance, "10" miles when none was picked. */
    fun search(name: String?) = searchRequest.launch(viewModelScope) {
        pharmacyProvider.searchPharmacies(name?.takeIf { it.isNotBlank() }, (distance.get() ?: "10").toInt(), null, 0)
            .map { ProviderListItem(it) }
    }
}
