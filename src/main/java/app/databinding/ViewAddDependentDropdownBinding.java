/*
 * Binds only the add-dependent dropdown layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_add_dependent_dropdown}. */
public class ViewAddDependentDropdownBinding extends PlainViewDataBinding {

    public ViewAddDependentDropdownBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
