/*
 * Rebuilds the message screen's arguments from a navigation bundle, in which the message is stored
 * as a Serializable under "message".
 */
package communications

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telnodor.fismobile.repository.model.communications.CommunicationItem

/** The arguments of the message screen: the message to show. */
data class CommunicationDetailsFragmentArgs(val message: CommunicationItem) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationDetailsFragmentArgs {
            // Set first so the bundle can load the message's class when it deserializes it.
            bundle.classLoader = CommunicationDetailsFragmentArgs::class.java.classLoader
            // A missing or null entry throws rather than opening the screen without a message.
            val message = bundle.getSerializable("message") as CommunicationItem?
                ?: throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            return CommunicationDetailsFragmentArgs(message)
        }
    }
}
