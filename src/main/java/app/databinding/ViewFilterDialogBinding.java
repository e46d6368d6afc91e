/*
 * Passes the root of the filter dialog layout to the superclass constructor and exposes no child
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog}. */
public class ViewFilterDialogBinding extends PlainViewDataBinding {

    public ViewFilterDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
