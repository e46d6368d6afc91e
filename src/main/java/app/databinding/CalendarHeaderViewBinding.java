/*
 * Wraps only the root of the calendar header layout; it finds and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/calendar_header_view}. */
public class CalendarHeaderViewBinding extends PlainViewDataBinding {

    public CalendarHeaderViewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
