package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.communications.CommunicationViewHolder;
import app.communications.CommunicationsAdapter;
import app.communications.MessageClickHandler;
import app.communications.NotificationFragment;
import com.telnodor.fismobile.fragment.notifications.NotificationCenterFragment;

/** A swipeable message row of the notification center; its adapter rebinds it. */
public final class MessageViewHolder extends CommunicationViewHolder {
    public final View leftSwipeView;
    public final View rightSwipeView;
    public final View readIndicator;
    /** Opens the tapped message from the notification center (ItemClickListener kind 7). */
    public final MessageClickHandler clickHandler;
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;

    public MessageViewHolder(Context context, MessageItemBinding binding, NotificationFragment messageListener, CommunicationsAdapter adapter) {
        super(context, binding, messageListener);
        this.messagesAdapter = adapter;
        this.leftSwipeView = binding.leftSwipeView;
        this.rightSwipeView = binding.deleteButton;
        this.readIndicator = binding.readIndicator;
        this.clickHandler = new MessageClickHandler((NotificationCenterFragment) adapter.getFragment());
    }

    @Override
    protected TextView subject() {
        return ((MessageItemBinding) binding).subjectText;
    }
}
