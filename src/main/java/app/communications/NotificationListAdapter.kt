package app.communications

import com.telnodor.fismobile.fragment.notifications.NotificationCenterFragment

/** A list of the notification center, whose [fragment] opens its messages. */
interface NotificationListAdapter {
    val fragment: NotificationCenterFragment
}
