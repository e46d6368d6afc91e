package app.communications

import com.telnodor.fismobile.repository.model.communications.CommunicationItem

/** A screen listing messages: it opens the message the user tapped. */
interface NotificationFragment {
    fun onCommunicationClick(item: CommunicationItem)

    /** [onCommunicationClick] under the name the simple message rows (ItemClickListener kind 8) call. */
    fun onMessageClicked(item: CommunicationItem) = onCommunicationClick(item)
}
