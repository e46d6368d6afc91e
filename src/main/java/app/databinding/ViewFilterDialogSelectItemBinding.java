/*
 * Passes the root of the filter dialog's select item to the superclass constructor and keeps no
 * child fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_select_item}. */
public class ViewFilterDialogSelectItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogSelectItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
