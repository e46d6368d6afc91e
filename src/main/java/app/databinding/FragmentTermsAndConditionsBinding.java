/*
 * Wraps the terms and conditions root view without looking up any child views, handing the root
 * and component straight to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_terms_and_conditions}. */
public class FragmentTermsAndConditionsBinding extends PlainViewDataBinding {

    public FragmentTermsAndConditionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
