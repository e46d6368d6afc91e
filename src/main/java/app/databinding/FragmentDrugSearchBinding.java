package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_drug_search}. */
public class FragmentDrugSearchBinding extends PlainViewDataBinding {

    public FragmentDrugSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
