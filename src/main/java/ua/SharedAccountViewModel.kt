package ua

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.SingleEventLiveData

/**
 * Shared by an account's menu and its pages: a page's menu event closes the expanded menu, and
 * a page's loading shows the menu's loading indicator.
 */
class SharedAccountViewModel : ViewModel() {
    val menuEvent = SingleEventLiveData<Unit>()
    val loading = MutableLiveData<Boolean>()

    fun startLoading() = loading.setValue(true)

    fun finishLoading() = loading.setValue(false)
}
