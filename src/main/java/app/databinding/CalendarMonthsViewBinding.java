/*
 * Wraps the calendar months layout, passed as an array of root views; it keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/calendar_months_view}. */
public class CalendarMonthsViewBinding extends PlainViewDataBinding {

    public CalendarMonthsViewBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
