package app.communications;

import com.telnodor.fismobile.fragment.notifications.NotificationCenterFragment;

/** Where the notification center's message rows send their taps (ItemClickListener kind 7): the center screen. */
public final class MessageClickHandler {
    public final NotificationCenterFragment fragment;

    public MessageClickHandler(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }
}
