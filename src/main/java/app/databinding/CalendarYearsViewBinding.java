/*
 * Wraps the calendar years layout, handed over as an array of roots; no child views are kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/calendar_years_view}. */
public class CalendarYearsViewBinding extends PlainViewDataBinding {

    public CalendarYearsViewBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
