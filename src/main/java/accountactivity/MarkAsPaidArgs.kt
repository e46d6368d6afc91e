/*
 * Carries the activity items chosen on the list to the mark-as-paid screen inside a Bundle under
 * the key "items". toBundle and fromBundle are the two halves of that trip, so both must use the
 * same key.
 */
package accountactivity

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItems

/** The arguments of the mark-as-paid screen: the items chosen on the activity list. */
data class MarkAsPaidArgs(val items: AccountActivityItems) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("items", items) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MarkAsPaidArgs {
            // A bundle without the key fails here with an IllegalArgumentException carrying this
            // message, before the cast below is reached.
            require(bundle.containsKey("items")) { "Required argument \"items\" is missing and does not have an android:defaultValue" }
            return MarkAsPaidArgs(bundle.getSerializable("items") as AccountActivityItems)
        }
    }
}
