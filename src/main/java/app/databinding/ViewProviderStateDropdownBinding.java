/*
 * Passes the root of the provider state dropdown to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_provider_state_dropdown}. */
public class ViewProviderStateDropdownBinding extends PlainViewDataBinding {

    public ViewProviderStateDropdownBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
