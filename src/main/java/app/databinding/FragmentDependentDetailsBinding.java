/*
 * Wraps the root of the dependent-details layout without view references, passing only the
 * component and the root to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_dependent_details}. */
public class FragmentDependentDetailsBinding extends PlainViewDataBinding {

    public FragmentDependentDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
