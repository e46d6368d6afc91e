package app.communications;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.MessageViewHolder;
import com.telnodor.fismobile.repository.model.communications.CommunicationItem;


/** A message row: unread messages show their subject in bold; taps go to [messageListener]. */
public abstract class CommunicationViewHolder extends NotificationViewHolder {
    public final Context context;
    public final ViewDataBinding binding;
    public final NotificationFragment messageListener;
    /** The notification center's adapter of this row (none on the home screen). */
    public CommunicationsAdapter messagesAdapter;

    public CommunicationViewHolder(Context context, ViewDataBinding binding, NotificationFragment messageListener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.messageListener = messageListener;
    }

    protected abstract TextView subject();

    /** Shows the list's current state of [message] in [holder] again. */
    public void bindMessage(MessageViewHolder holder, CommunicationItem message, int position) {
        messagesAdapter.bindMessage(holder, position);
    }

    public void showUnread() {
        subject().setTypeface(null, Typeface.BOLD);
    }

    public void showRead() {
        subject().setTypeface(null, Typeface.NORMAL);
    }
}
