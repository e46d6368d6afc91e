/*
 * Hands the root of a generic dialog item to the superclass constructor and maps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_generic_dialog_item}. */
public class ViewGenericDialogItemBinding extends PlainViewDataBinding {

    public ViewGenericDialogItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
