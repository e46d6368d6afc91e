/* Stand-in for AndroidSwipeLayout's SwipeLayout (library not served here): a FrameLayout whose
 * first child is the bottom view and last child the surface; no dragging: open() shows the bottom
 * view, close() hides it, and each tells the registered listeners. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private boolean mOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void removeAllSwipeListener() {
        mListeners.clear();
    }

    /** The first child, or null while there is no surface above it. */
    public View getCurrentBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        View bottom = getCurrentBottomView();
        if (mOpen == open || bottom == null) {
            return;
        }
        mOpen = open;
        bottom.setVisibility(open ? VISIBLE : INVISIBLE);
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A closed layout keeps its bottom view hidden behind the surface.
        View bottom = getCurrentBottomView();
        if (!mOpen && bottom != null) {
            bottom.setVisibility(INVISIBLE);
        }
    }
}
