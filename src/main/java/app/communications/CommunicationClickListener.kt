/*
 * On click, marks the message read through the owning view holder's messages adapter, rebinds the
 * row, sends a one-item change with a payload copy dated now, and sets the read indicator to read.
 */
package app.communications

import android.view.View
import app.databinding.MessageViewHolder
import com.telnodor.fismobile.repository.model.communications.CommunicationItem
import java.util.Date

class CommunicationClickListener(
    private val adapter: CommunicationViewHolder,
    private val message: CommunicationItem,
    private val holder: MessageViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(adapter) {
            messagesAdapter.markRead(message, true)
            bindMessage(holder, message, position)
            messagesAdapter.notifyItemRangeChanged(position, 1, message.copy(date = Date()))
            holder.readIndicator.setRead(true)
        }
    }
}
