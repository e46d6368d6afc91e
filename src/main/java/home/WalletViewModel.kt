package home

import androidx.databinding.BaseObservable
import androidx.lifecycle.ViewModel

/** The savings-card wallet state the home views observe; notifying it refreshes them. */
class WalletViewModel : ViewModel() {
    val state = BaseObservable()
}
