package insurance

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.telnodor.fismobile.repository.model.provider.Insurance

/** Find-care results shared by the activity's screens: the provider whose details are shown. */
class InsuranceViewModel : ViewModel() {
    val state = ObservableField<ProviderDetailsState>()
}

/** What the provider details screen shows of one provider; [insurances] are the plans it accepts. */
class ProviderDetailsState {
    val insurances = ObservableField<List<Insurance>>()
}
