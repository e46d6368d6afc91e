/*
 * Binds the fragment_list_items_dialog layout without exposing any child view; only root and
 * component reach the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_list_items_dialog}. */
public class FragmentListItemsDialogBinding extends PlainViewDataBinding {

    public FragmentListItemsDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
