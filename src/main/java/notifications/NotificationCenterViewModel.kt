package notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.loading.tickerFlow
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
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

    /** The user's messages, and how many of them are unread. */
    val communications = LoadableRequest<List<CommunicationItem>>()
    val unreadCount = MutableLiveData<Int>()

    /** A screen that a message asks to open (its destination id). */
    val screenRequest = LoadableRequest<Int>()

    /** Marks [item] read or unread in [communications]; told to the server once the communication service exists. */
    fun updateReadState(item: CommunicationItem, read: Boolean) {
        val updated = communications.value?.map { if (it == item) it.copy(isRead = read) else it } ?: return
        communications.data.value = updated
        unreadCount.value = updated.count { !it.isRead }
    }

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

    companion object {
        fun refresh(viewModel: NotificationCenterViewModel) = viewModel.refresh()
    }
}
