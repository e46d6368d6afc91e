/*
 * Keeps a boolean status in a StateFlow that observers can collect, and holds the accounts
 * repository for extension functions on this view model.
 */
package app.fenlario

import androidx.lifecycle.viewModelScope
import app.base.ProfileBaseViewModel
import app.repository.AccountsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FenlaRioViewModel(
    val accountsRepository: AccountsRepository,
) : ProfileBaseViewModel() {
    private val mutableStatus = MutableStateFlow(false)
    val status: StateFlow<Boolean> = mutableStatus.asStateFlow()

    val statusFlow = createBaseLiveData()

    init {
        createBaseLiveData()
    }

    /**
     * The emit runs inside viewModelScope, so the new value lands after this call returns, and
     * emitting the current value again does not notify collectors.
     */
    fun setStatus(status: Boolean) {
        viewModelScope.launch {
            mutableStatus.emit(status)
        }
    }
}
