/*
 * Turns focus changes on a grid item into clicks. When the item gains focus, the adapter's item
 * click listener receives the holder's item layout as the clicked view. Nothing happens when the
 * listener is null or focus is lost.
 */
package app.ui.widget;

import android.view.View;

import com.telnodor.fismobile.view.GridSelectableView;

import databinding.GridItemBinding;

public final class GridItemFocusListener implements View.OnFocusChangeListener {
    public final GridSelectableView.GridViewHolder holder;
    public final GridSelectableView.GridAdapter gridView;

    public GridItemFocusListener(GridSelectableView.GridAdapter gridView2, GridSelectableView.GridViewHolder holder2) {
        this.gridView = gridView2;
        this.holder = holder2;
    }

    // Gaining focus on an item acts like clicking it.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GridSelectableView.GridAdapter adapter = this.gridView;
        GridSelectableView.GridViewHolder viewHolder = this.holder;
        if (hasFocus) {
            View.OnClickListener onClickListener = adapter.onItemClickListener;
            if (onClickListener != null) {
                // The binding is cast to GridItemBinding to reach itemLayout, so the holder must
                // hold a grid item binding.
                onClickListener.onClick(((GridItemBinding) viewHolder.binding).itemLayout);
            }
        }
    }
}
