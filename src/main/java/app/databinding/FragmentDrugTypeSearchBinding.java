package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_drug_type_search}. */
public class FragmentDrugTypeSearchBinding extends PlainViewDataBinding {

    public FragmentDrugTypeSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
