package app.loading;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Each item gets spacing below and no side offsets. Two neighbours are therefore one spacing
 * apart, not two.
 */
public final class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public VerticalSpaceDecoration(final int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        j5.e_2.k(rect, "outRect");
        j5.e_2.k(view, "view");
        j5.e_2.k(recyclerView, "parent");
        j5.e_2.k(state, "state");
        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;
        int adapterPosition;
        final RecyclerView.ViewHolder childViewHolder = RecyclerView.J(view);
        if (childViewHolder != null) {
            adapterPosition = childViewHolder.c();
        } else {
            // When no view holder is found, -1 is used, so that view never gets top spacing.
            adapterPosition = -1;
        }
        // Only the first item also gets spacing above it.
        if (adapterPosition == 0) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
