/*
 * Item decoration that draws a divider drawable as a strip from top to bottom at the right edge of
 * each child, between neighbouring items of a RecyclerView. A single Rect is reused to read each
 * child's decorated bounds.
 */
package app.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;
import androidx.core.content.ContextCompat;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    /**
     * Reused for every child in onDraw so that drawing allocates nothing; it receives the child's
     * decorated bounds including margins.
     */
    public final Rect bounds;

    public DividerDecoration(final Context context) {
        super();
        // If divider is null, onDraw skips drawing entirely.
        this.divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        this.bounds = new Rect();
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        final Drawable divider = this.divider;
        if (divider != null) {
            // The save and the restore below undo the clip, so later drawing on the same canvas is
            // unaffected.
            canvas.save();
            int bottom = 0;
            int height;
            int top;
            // With clipToPadding set, dividers span only the padded area and are clipped to it;
            // otherwise they span the full height.
            if (recyclerView.getClipToPadding()) {
                top = recyclerView.getPaddingTop();
                height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
            }
            else {
                height = recyclerView.getHeight();
                top = 0;
            }
            // Draws a divider at the right edge of every child except the last one.
            for (int childCount = recyclerView.getChildCount(), i = bottom; i < childCount - 1; ++i) {
                final View child = recyclerView.getChildAt(i);
                Intrinsics.checkNotNull(recyclerView.getLayoutManager());
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                // The divider's right edge sits at the child's decorated right edge shifted by its
                // horizontal translation, so it follows animated items; e.g. right 300,
                // translationX 12.4 and a drawable 2 pixels wide give bounds from 310 to 312.
                bottom = this.bounds.right + MathKt.roundToInt(child.getTranslationX());
                divider.setBounds(bottom - divider.getIntrinsicWidth(), top, bottom, height);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }
}
