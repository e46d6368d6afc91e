package app.loading;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DefaultViewHolder extends RecyclerView.ViewHolder {
    public final TextView itemText;
    /**
     * Constant view type 0 for this holder, assigned in the static initializer.
     */
    public static final int DEFAULT_VIEW_TYPE;
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;

    public DefaultViewHolder(final TextView itemText) {
        super(itemText);
        this.itemText = itemText;
    }

    static {
        DEFAULT_VIEW_TYPE = 0;
    }
}
