package app.communications

import com.telnodor.fismobile.repository.model.communications.CommunicationItem

/** A screen listing messages: it opens the message the user tapped. */
interface NotificationFragment {
    fun onCommunicationClick(item: CommunicationItem)
}
