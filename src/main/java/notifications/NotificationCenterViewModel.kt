package notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.LoadableRequest
import app.loading.SingleEventLiveData
import app.loading.tickerFlow
import app.repository.provider.CommunicationsProvider
import app.repository.provider.OpportunitiesProvider
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.fragment.notifications.Action
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import com.telnodor.fismobile.repository.model.communications.CommunicationItemDetails
import com.telnodor.fismobile.repository.model.opportunity.Opportunity
import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummary
import kotlinx.coroutines.Job
import phone.PhoneRequest
import requests.LoadableEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** The user's messages and opportunities: lists, unread count, reading and deleting a message. */
class NotificationCenterViewModel(
    private val provider: CommunicationsProvider,
    private val opportunitiesProvider: OpportunitiesProvider,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    val hasUnread = MutableLiveData<Boolean>()
    val opportunitySummary = MutableLiveData<OpportunitySummary?>()
    private var tracking: Job? = null

    /** The user's messages, and how many of them are unread. */
    val communications = LoadableRequest<List<CommunicationItem>>()
    val unreadCount = MutableLiveData<Int>()

    /** A screen that a message asks to open (its destination id). */
    val screenRequest = LoadableRequest<Int>()

    /** Only unread messages are listed while set (the notification center's filter). */
    var unreadOnly = false

    /** A message was read or deleted. */
    val r = SingleEventLiveData<Action>()

    /** The opportunities. */
    val s = ScreenRequest<List<Opportunity>>()

    /** Completing an opportunity, then reading the opportunities again. */
    val opportunitiesLiveData = PhoneRequest<List<Opportunity>>()

    /** What the notification center lists. */
    val t = ScreenRequest<UiState>()

    /** The opened message with its body. */
    val v = ScreenRequest<CommunicationItemDetails>()

    /** Deleting a message. */
    val w = ScreenRequest<Unit>(true)

    /** Marking a message read or unread. */
    val x = ScreenRequest<Unit>(true)

    class UiState(@JvmField val communications: List<CommunicationItem>, @JvmField val opportunities: List<Opportunity>)

    /** Marks [item] read or unread, in the lists now and on the server. */
    fun updateReadState(item: CommunicationItem, read: Boolean) {
        communications.value?.map { if (it.communicationRequestKey == item.communicationRequestKey) it.copy(isRead = read) else it }
            ?.let(::publish)
        val user = session.userInfo ?: return
        x.launch(viewModelScope) {
            provider.setRead(user, item, read)
            r.value = Action.READ
        }
    }

    fun markAsRead(item: CommunicationItem, read: Boolean) = updateReadState(item, read)

    fun delete(item: CommunicationItem) {
        val user = session.userInfo ?: return
        w.launch(viewModelScope) {
            provider.delete(user, item)
            r.value = Action.DELETED
        }
    }

    fun loadMessageDetails(item: CommunicationItem) {
        val user = session.userInfo ?: return
        v.launch(viewModelScope) { provider.getDetails(user, item) }
    }

    /** Runs the screens' one-off requests for the signed-in user. */
    val requestLauncher = LoadableEvent<Any?> { session.requireUserInfo() }

    /** Opens [item]: marks it read and reads its body. */
    fun openCommunication(item: CommunicationItem) {
        updateReadState(item, true)
        loadMessageDetails(item)
    }

    /** Refreshes now and then every minute, until [stop]. */
    fun start() {
        if (tracking == null) {
            tracking = tickerFlow(Duration.ZERO, 1.minutes).onEach { refresh() }.launchIn(viewModelScope)
        }
    }

    /** Starts the refreshes ([start]) once the user chose to share their location. */
    fun setupTracking() = start()

    fun stop() {
        tracking?.cancel()
        tracking = null
    }

    /** Reads the messages (and with them the unread count and the notification center's list). */
    fun refresh() {
        val user = session.userInfo ?: return
        t.launch(viewModelScope) {
            val items = try {
                provider.getCommunications(user.tpaId, user.employerId, user.employeeId, false, false)
            } catch (e: ApiException) {
                communications.error.value = e
                throw e
            }
            publish(items)
            val opportunities = s.run { loadOpportunities() } ?: s.value ?: emptyList()
            UiState(if (unreadOnly) items.filter { !it.isRead } else items, opportunities)
        }
    }

    private suspend fun loadOpportunities(): List<Opportunity> {
        val (opportunities, summary) = opportunitiesProvider.getOpportunities(session.requireUserInfo())
        opportunitySummary.value = summary
        return opportunities
    }

    /** Reads the opportunities again (the notification center's list follows with the next refresh). */
    fun refreshOpportunities() {
        s.launch(viewModelScope) { loadOpportunities() }
    }

    /** Tells the server the user did [type]; [opportunitiesLiveData] then has the opportunities left. */
    fun completeOpportunity(type: OpportunityType) {
        val user = session.userInfo ?: return
        opportunitiesLiveData.run(this) {
            opportunitiesProvider.completeOpportunity(user, type)
            loadOpportunities()
        }
    }

    /** Reads the messages and opportunities again, as after an added e-mail address. */
    fun checkForNotifications() = refresh()

    private fun publish(items: List<CommunicationItem>) {
        communications.data.value = items
        unreadCount.value = items.count { !it.isRead }
        hasUnread.value = items.any { !it.isRead }
    }

    companion object {
        @JvmStatic
        fun refresh(viewModel: NotificationCenterViewModel) = viewModel.refresh()
    }
}
