package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.communications.CommunicationViewHolder;
import app.communications.CommunicationsAdapter;
import app.communications.NotificationFragment;

/** A swipeable message row of the notification center; its adapter rebinds it. */
public final class MessageViewHolder extends CommunicationViewHolder {
    public final View leftSwipeView;
    public final View rightSwipeView;
    public final View readIndicator;

    public MessageViewHolder(Context context, MessageItemBinding binding, NotificationFragment messageListener, CommunicationsAdapter adapter) {
        super(context, binding, messageListener);
        this.messagesAdapter = adapter;
        this.leftSwipeView = binding.leftSwipeView;
        this.rightSwipeView = binding.deleteButton;
        this.readIndicator = binding.readIndicator;
    }

    @Override
    protected TextView subject() {
        return ((MessageItemBinding) binding).subjectText;
    }
}
