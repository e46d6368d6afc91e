/*
 * Builds its two text views in the constructor and stacks them vertically, title first. No layout
 * attributes are read, so the setters are the only source of text.
 */
package com.telnodor.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The title and subtitle above an onboarding step. */
public class ProgressHeader extends LinearLayout {
    private final TextView titleView;
    private final TextView subtitleView;

    /**
     * The children are added in code, so any children declared in XML come after the subtitle.
     */
    public ProgressHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    public void setSubtitle(CharSequence text) {
        subtitleView.setText(text);
    }
}
