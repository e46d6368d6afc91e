/*
 * Hands the root of the filter list items dialog to the superclass constructor, and no child views
 * are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_list_items_dialog}. */
public class ViewFilterListItemsDialogBinding extends PlainViewDataBinding {

    public ViewFilterListItemsDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
