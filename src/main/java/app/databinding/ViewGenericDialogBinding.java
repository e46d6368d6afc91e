/*
 * Passes the root of the generic dialog layout to the superclass constructor, with no child
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_generic_dialog}. */
public class ViewGenericDialogBinding extends PlainViewDataBinding {

    public ViewGenericDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
