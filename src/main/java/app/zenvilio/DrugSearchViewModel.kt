package app.zenvilio

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.repository.provider.DrugsProvider
import com.telnodor.fismobile.repository.model.drugs.Drug

/** The drug search (drug_search_graph): the drug picked and the drugs matching the text typed. */
class DrugSearchViewModel(private val drugsProvider: DrugsProvider) : ViewModel() {
    val selectedDrug = ObservableField<Drug>()
    val drugsRequest = RequestState<List<Drug>>()

    fun searchDrugs(query: String) = drugsRequest.launch(viewModelScope) { drugsProvider.searchDrugs(query) }
}
