/*
 * Wraps the root of the drug-type search details layout without view references; only the
 * component and the root reach the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_drug_type_search_details}. */
public class FragmentDrugTypeSearchDetailsBinding extends PlainViewDataBinding {

    public FragmentDrugTypeSearchDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
