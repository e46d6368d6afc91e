package app.ui;

import android.view.View;

import java.util.List;

/**
 * One focus listener standing for several: each focus change goes to all of them, in list order.
 */
public final class FocusListenerGroup implements View.OnFocusChangeListener {
    public final List<View.OnFocusChangeListener> listeners;

    /** size is the number of listeners the group was built for. */
    public FocusListenerGroup(int size, List<View.OnFocusChangeListener> listeners) {
        this.listeners = listeners.subList(0, size);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : listeners) {
            listener.onFocusChange(view, hasFocus);
        }
    }
}
