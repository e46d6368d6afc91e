package app.communications;

import android.content.Context;
import android.widget.TextView;

import app.databinding.SimpleMessageItemBinding;

/** A message row with subject and date. */
public final class SimpleMessageViewHolder extends CommunicationViewHolder {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;

    public SimpleMessageViewHolder(Context context, SimpleMessageItemBinding binding, NotificationFragment messageListener) {
        super(context, binding, messageListener);
    }

    @Override
    protected TextView subject() {
        return ((SimpleMessageItemBinding) binding).subjectText;
    }
}
