/*
 * Wraps ApiMessageService for the participant's messages. Fetched lists are mapped to
 * CommunicationItem and sorted newest first. Details, read state and deletion are requested by the
 * key of an item from such a list. Every call except the list call takes its tpa, employer and
 * employee ids from a UserInfo.
 */
package app.repository.provider

import com.telnodor.fismobile.api.model.ApiCommunication
import com.telnodor.fismobile.api.service.ApiMessageService
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import com.telnodor.fismobile.repository.model.communications.CommunicationItemDetails
import com.telnodor.fismobile.repository.model.user.UserInfo
import util.DateFormats

/** The participant's messages over [ApiMessageService]. */
class CommunicationsProvider(private val service: ApiMessageService) {

    /** The messages, newest first; only unread ones with [unreadOnly]. */
    suspend fun getCommunications(
        tpaId: String,
        employerId: String,
        employeeId: String,
        unreadOnly: Boolean,
        includeDeleted: Boolean,
    ): List<CommunicationItem> =
        service.getCommunications(tpaId, employerId, employeeId, unreadOnly, includeDeleted)
            .map { it.toItem() }
            .sortedByDescending { it.date }

    suspend fun getDetails(user: UserInfo, message: CommunicationItem): CommunicationItemDetails =
        service.getCommunication(user.tpaId, user.employerId, user.employeeId, message.communicationRequestKey).let {
            // A null subject becomes an empty string; the body is passed on as the API gave it.
            CommunicationItemDetails(it.CommunicationRequestKey, it.Subject ?: "", it.Body)
        }

    suspend fun setRead(user: UserInfo, message: CommunicationItem, read: Boolean) =
        service.setRead(user.tpaId, user.employerId, user.employeeId, message.communicationRequestKey, read)

    suspend fun delete(user: UserInfo, message: CommunicationItem) =
        service.deleteCommunication(user.tpaId, user.employerId, user.employeeId, message.communicationRequestKey)

    /**
     * SentDate is parsed while holding a lock on the shared DateFormats.apiDateFormat, so
     * concurrent parses never use it at once. A null SentDate gives a null date, which
     * sortedByDescending places last.
     */
    private fun ApiCommunication.toItem() = CommunicationItem(
        CommunicationRequestKey,
        Subject ?: "",
        SentDate?.let { synchronized(DateFormats.apiDateFormat) { DateFormats.apiDateFormat.parse(it) } },
        IsRead,
    )
}
