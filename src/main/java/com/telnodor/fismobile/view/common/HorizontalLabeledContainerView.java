package com.telnodor.fismobile.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Its content with a label on the left (android:text); the label turns red while the content
 * shows an error, and a required field's label carries a star.
 */
public class HorizontalLabeledContainerView extends LinearLayout {
    private final TextView labelView;
    private final CharSequence label;
    private final int labelColor;

    public HorizontalLabeledContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = a.getText(0);
        a.recycle();
        labelView = new TextView(context);
        labelView.setText(label);
        labelColor = labelView.getCurrentTextColor();
        addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setErrorVisible(boolean visible) {
        labelView.setTextColor(visible ? Color.RED : labelColor);
    }

    public void setRequired(boolean required) {
        labelView.setText(required ? label + " *" : label);
    }
}
