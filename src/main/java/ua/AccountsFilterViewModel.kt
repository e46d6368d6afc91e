package ua

import androidx.lifecycle.ViewModel
import com.telnodor.fismobile.repository.model.account.AccountsFilterType

/** The accounts filter picked on the accounts screen, kept for the screens of its graph. */
class AccountsFilterViewModel : ViewModel() {
    var filterType = AccountsFilterType.CURRENT
}
