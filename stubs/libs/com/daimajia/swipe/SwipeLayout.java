/* Stand-in for AndroidSwipeLayout's SwipeLayout (library not served here): a FrameLayout whose
 * first child is the bottom view and last child the surface. A horizontal drag moves the surface:
 * let go past half the bottom view's width to the left it opens, else it closes; open() and
 * close() do the same at once, and each tells the registered listeners. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private boolean mOpen;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mDownTranslation;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
        if (bottom == null) {
            return;
        }
        getChildAt(getChildCount() - 1).setTranslationX(open ? -bottom.getWidth() : 0);
        bottom.setVisibility(open ? VISIBLE : INVISIBLE);
        if (mOpen == open) {
            return;
        }
        mOpen = open;
        for (SwipeListener listener : new ArrayList<>(mListeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    // Taps stay with the children; a horizontal drag is the layout's own.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        drag(event);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    private void drag(MotionEvent event) {
        View bottom = getCurrentBottomView();
        if (bottom == null) {
            return;
        }
        View surface = getChildAt(getChildCount() - 1);
        float dx = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownTranslation = surface.getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mDragging = true;
                    bottom.setVisibility(VISIBLE);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    surface.setTranslationX(Math.max(-bottom.getWidth(), Math.min(0, mDownTranslation + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    setOpen(surface.getTranslationX() < -bottom.getWidth() / 2f);
                }
                break;
            default:
                break;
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
