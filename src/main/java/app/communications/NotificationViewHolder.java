package app.communications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the notifications list: a message or an opportunity. */
public abstract class NotificationViewHolder extends RecyclerView.ViewHolder {
    public NotificationViewHolder(View view) {
        super(view);
    }
}
