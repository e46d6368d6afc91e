/*
 * A plain view whose only addition is setVisible: true maps to VISIBLE, and false maps to GONE,
 * which frees the view's space.
 */
package com.telnodor.fismobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** One mark of the onboarding progress bar. */
public class StepView extends View {
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
