package app.communications;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


/** A message row: unread messages show their subject in bold; taps go to [messageListener]. */
public abstract class CommunicationViewHolder extends NotificationViewHolder {
    public final Context context;
    public final ViewDataBinding binding;
    public final NotificationFragment messageListener;

    public CommunicationViewHolder(Context context, ViewDataBinding binding, NotificationFragment messageListener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.messageListener = messageListener;
    }

    protected abstract TextView subject();

    public void showUnread() {
        subject().setTypeface(null, Typeface.BOLD);
    }

    public void showRead() {
        subject().setTypeface(null, Typeface.NORMAL);
    }
}
