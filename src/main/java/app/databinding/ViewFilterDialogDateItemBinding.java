/*
 * Passes the root of the filter dialog's date item to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_date_item}. */
public class ViewFilterDialogDateItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogDateItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
