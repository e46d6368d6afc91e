/*
 * Reacts to the notification center's radio group by setting the view model's unread-only flag and
 * then reloading.
 */
package communications

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The notification center's filter: "unread" lists only unread messages, "all" every one. */
class FilterCheckedListener(private val fragment: Fragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val viewModel = fragment.getViewModel<NotificationCenterViewModel>()
        // Any checked button other than radio_unread means all messages.
        viewModel.unreadOnly = checkedId == R.id.radio_unread
        // Refreshing after the flag is set makes the reload use the new filter.
        viewModel.refresh()
    }
}
