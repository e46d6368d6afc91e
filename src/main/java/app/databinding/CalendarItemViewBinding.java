/*
 * Wraps just the calendar item's root view; no child view is looked up or kept here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/calendar_item_view}. */
public class CalendarItemViewBinding extends PlainViewDataBinding {

    public CalendarItemViewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
