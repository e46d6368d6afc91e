package ua

import androidx.lifecycle.ViewModel
import app.loading.SingleEventLiveData

/** Shared by an account's menu and its pages: a page's menu event closes the expanded menu. */
class SharedAccountViewModel : ViewModel() {
    val menuEvent = SingleEventLiveData<Unit>()
}
