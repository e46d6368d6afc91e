package insurance

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insurance.ProviderListItem
import com.telnodor.fismobile.repository.model.provider.Insurance
import events.EventSender
import search.CareTypeSearchViewModel.SearchResult

/**
 * Find-care results shared by the activity's screens: the [results] of the last search under
 * [resultsTitle], the [costFilter] typed on the results screen, the provider chosen there
 * ([selectedInsurance]) and the [state] of the provider whose details are shown.
 */
class InsuranceViewModel : ViewModel() {
    val title = ObservableField<String>()
    val showResults = ObservableBoolean()
    val items = ObservableArrayList<ProviderListItem>()
    val results = ObservableField<SearchResult>()
    val resultsTitle = ObservableField<String>()
    var searchType: EventSender? = null
    val costFilter = MutableLiveData<String>()
    val selectedInsurance = ObservableField<ProviderListItem>()
    val state = ObservableField<ProviderDetailsState>()
}

/** What the provider details screen shows of one provider; [insurances] are the plans it accepts. */
class ProviderDetailsState {
    val insurances = ObservableField<List<Insurance>>()
}
