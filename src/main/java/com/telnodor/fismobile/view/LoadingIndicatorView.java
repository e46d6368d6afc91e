package com.telnodor.fismobile.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An endless progress indicator: shown while loading, turning once started. In Java so that
 * Kotlin sees ProgressBar's isAnimating with setAnimating as one property.
 */
public class LoadingIndicatorView extends ProgressBar {
    private boolean loading;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        setVisibility(loading ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isAnimating() {
        return super.isAnimating();
    }

    /** Turns the indicator (or stops it); the screen starts and stops getAnimatedDrawable() along. */
    public void setAnimating(boolean animating) {
        setIndeterminate(animating);
    }

    public Animatable getAnimatedDrawable() {
        Drawable drawable = getIndeterminateDrawable();
        return drawable instanceof Animatable ? (Animatable) drawable : null;
    }

    public void start() {
        setIndeterminate(true);
    }
}
