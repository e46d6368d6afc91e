package messages

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telnodor.fismobile.repository.model.communications.CommunicationItem

/** The arguments of the message screen: the message to show. */
data class MessageFragmentArgs(val message: CommunicationItem) {
    fun toBundle(): Bundle = bundleOf("message" to message)
}
