/*
 * Passes the root of the dropdown item layout to the superclass constructor and keeps no child
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_dropdown_item}. */
public class ViewDropdownItemBinding extends PlainViewDataBinding {

    public ViewDropdownItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
