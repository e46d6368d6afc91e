package com.telnodor.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The "skip" button of onboarding and settings steps; hidden until a screen shows it. */
public class SkipButton extends AppCompatButton {
    public SkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
