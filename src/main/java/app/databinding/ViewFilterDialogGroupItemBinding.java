/*
 * Hands the root of the filter dialog's group item to the superclass constructor, with no child
 * views mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_group_item}. */
public class ViewFilterDialogGroupItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogGroupItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
