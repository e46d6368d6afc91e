package app.accountactivity

import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import java.text.SimpleDateFormat
import java.util.Locale

/** How a message shows in lists: its date, and whether it is still unread. */
object CommunicationUtils {
    @JvmStatic
    fun formatDate(item: CommunicationItem): String =
        item.date?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) } ?: ""

    @JvmStatic
    fun isUnread(item: CommunicationItem) = !item.isRead

    @JvmStatic
    fun isRead(item: CommunicationItem) = item.isRead
}
