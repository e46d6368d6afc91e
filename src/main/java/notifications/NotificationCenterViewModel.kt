package notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.tickerFlow
import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** The user's notifications: whether any is unread, and the opportunity summary. */
class NotificationCenterViewModel : ViewModel() {
    val hasUnread = MutableLiveData<Boolean>()
    val opportunitySummary = MutableLiveData<OpportunitySummary?>()
    private var tracking: Job? = null

    /** Refreshes now and then every minute, until [stop]. */
    fun start() {
        if (tracking == null) {
            tracking = tickerFlow(Duration.ZERO, 1.minutes).onEach { refresh() }.launchIn(viewModelScope)
        }
    }

    fun stop() {
        tracking?.cancel()
        tracking = null
    }

    /** Reads the notifications and the opportunity summary; made once the communication service exists. */
    fun refresh() {
    }
}
