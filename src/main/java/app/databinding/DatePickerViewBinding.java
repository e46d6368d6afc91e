/*
 * Wraps the date picker layout, passed as an array of root views; no child views are kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/date_picker_view}. */
public class DatePickerViewBinding extends PlainViewDataBinding {

    public DatePickerViewBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
