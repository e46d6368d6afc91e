/*
 * Base view holder whose subclasses fill their item view from one keyed item through bind.
 */
package app.loading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.KeyedItem;

public abstract class BindableViewHolder<K, T extends KeyedItem<K>> extends RecyclerView.ViewHolder {
    public BindableViewHolder(final View view) {
        super(view);
    }

    public abstract void bind(final T p0);
}
