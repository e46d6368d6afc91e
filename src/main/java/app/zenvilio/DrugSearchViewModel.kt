package app.zenvilio

import androidx.lifecycle.MutableLiveData
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.repository.provider.DrugsProvider
import com.telnodor.fismobile.repository.model.drugs.Drug
import com.telnodor.fismobile.repository.model.drugs.DrugOffer

/**
 * The drug search (drug_search_graph): the drug picked, the drugs matching the text typed, the
 * picked drug's savings offers and the offer picked.
 */
class DrugSearchViewModel(private val drugsProvider: DrugsProvider) : ViewModel() {
    val selectedDrug = ObservableField<Drug>()
    val drugsRequest = RequestState<List<Drug>>()
    val offersRequest = RequestState<List<DrugOffer>>()
    val selectedOffer = ObservableField<DrugOffer>()

    /** The offer at the pharmacy picked in the pharmacy name search, posted for the savings screen (FragmentClickHandler kind 20 shows its pharmacy). */
    val pharmacyLiveData = MutableLiveData<DrugOffer>()
    /** [selectedOffer] under the name the click dispatcher reads it by. */
    val selectedCoupon get() = selectedOffer
    var offers: List<DrugOffer> = listOf()

    fun searchDrugs(query: String) = drugsRequest.launch(viewModelScope) { drugsProvider.searchDrugs(query) }

    fun searchSavings() = selectedDrug.get()?.let { drug -> offersRequest.launch(viewModelScope) { drugsProvider.savings(drug).also { offers = it } } }
}
