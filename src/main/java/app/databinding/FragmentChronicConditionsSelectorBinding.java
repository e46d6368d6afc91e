/*
 * Wraps the root of the chronic-conditions selector layout without any view references, passing
 * only the component and the root to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_chronic_conditions_selector}. */
public class FragmentChronicConditionsSelectorBinding extends PlainViewDataBinding {

    public FragmentChronicConditionsSelectorBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
