/*
 * Item decoration for vertical lists that puts the given spacing below every item and also above
 * the first one, so the gaps between items stay one spacing wide.
 */
package app.loading;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public VerticalSpaceDecoration(final int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.bottom = this.spacing;
        // Left and right are zeroed, so no horizontal offset is added.
        rect.left = 0;
        rect.right = 0;
        int adapterPosition;
        // With no holder the position becomes -1 and the item gets no top spacing;
        // getAbsoluteAdapterPosition can also return -1 while an item is being removed or the
        // adapter is updating.
        final RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        if (childViewHolder != null) {
            adapterPosition = childViewHolder.getAbsoluteAdapterPosition();
        } else {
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
