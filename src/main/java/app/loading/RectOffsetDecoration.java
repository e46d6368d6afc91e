/*
 * Item decoration that gives every item the same fixed offset on each side, set in the constructor
 * as top, right, bottom and left.
 */
package app.loading;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public class RectOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The parameter order runs clockwise from the top, unlike Rect's usual left, top, right,
     * bottom.
     */
    public RectOffsetDecoration(final int top, final int right, final int bottom, final int left) {
        super();
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Values are taken as pixels, as RecyclerView reads outRect offsets in pixels.
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.left = this.left;
        rect.right = this.right;
    }
}
