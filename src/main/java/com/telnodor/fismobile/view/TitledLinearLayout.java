/*
 * Creates the title and subtitle views in the constructor, before any XML children, so content
 * declared in the layout follows them. The title starts with android:text and the subtitle starts
 * empty. Both setters hide their view when given null or empty text, so a missing title or
 * subtitle takes no space.
 */
package com.telnodor.fismobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout headed by a title and an optional subtitle (android:text gives the title).
 */
public class TitledLinearLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView subtitleView;

    public TitledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Large);
        subtitleView = new TextView(context);
        addView(titleView);
        addView(subtitleView);
        // Reads android:text from the tag; getText gives null when the attribute is absent, which
        // hides the title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        setTitle(a.getText(0));
        a.recycle();
        // The subtitle starts hidden.
        setSubtitle(null);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    /**
     * Takes a string resource id; an unknown id throws Resources.NotFoundException.
     */
    public void setSubTitle(int subtitle) {
        setSubtitle(getResources().getText(subtitle));
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
