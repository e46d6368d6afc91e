/*
 * Wraps the single root of the date picker layout used on screens whose smallest width is at least
 * 600dp.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/date_picker_view}. */
public class DatePickerViewTabletBinding extends PlainViewDataBinding {

    public DatePickerViewTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
