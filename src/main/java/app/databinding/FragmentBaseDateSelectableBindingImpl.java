/*
 * Concrete binding of the date selectable page; it passes the component and root, reordered, to
 * FragmentBaseDateSelectableBinding, which finds the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_base_date_selectable}. */
public class FragmentBaseDateSelectableBindingImpl extends FragmentBaseDateSelectableBinding {

    public FragmentBaseDateSelectableBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
