package app.communications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the notifications list: a message or an opportunity. */
public abstract class NotificationViewHolder extends RecyclerView.ViewHolder {
    /** The notification center's list of this row (DispatchingClickListener kind 7 opens its messages). */
    public NotificationListAdapter adapter;

    public NotificationViewHolder(View view) {
        super(view);
    }
}
