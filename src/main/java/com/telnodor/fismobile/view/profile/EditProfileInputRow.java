package com.telnodor.fismobile.view.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One input of a profile form: its label (android:text), the edit text it holds, and the error
 * shown below it. A required input's label carries a star.
 */
public class EditProfileInputRow extends LinearLayout {
    private final TextView labelView;
    private final TextView errorView;
    private final CharSequence label;

    public EditProfileInputRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = a.getText(0);
        a.recycle();
        labelView = new TextView(context);
        labelView.setText(label);
        addView(labelView);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(errorView);
    }

    public void setRequired(boolean required) {
        labelView.setText(required ? label + " *" : label);
    }

    public CharSequence getError() {
        return errorView.getText();
    }

    /** Shows the error under the input; null or empty hides it. */
    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
    }
}
