package com.telnodor.fismobile.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A clickable row showing its content with an arrow at the end: the user taps it to pick a value.
 */
public class ArrowedContainerView extends LinearLayout {
    private TextView arrow;

    public ArrowedContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        arrow = new TextView(getContext());
        arrow.setText("\u203A");
        addView(arrow);
    }

    /** Shows or hides the arrow; the row stays clickable either way. */
    public void setArrowVisible(boolean visible) {
        arrow.setVisibility(visible ? VISIBLE : GONE);
    }
}
