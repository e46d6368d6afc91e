/*
 * Wraps the calendar days layout, which is given as several root views rather than one; no child
 * view is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/calendar_days_view}. */
public class CalendarDaysViewBinding extends PlainViewDataBinding {

    public CalendarDaysViewBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
