package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_drug_search_results}. */
public class FragmentDrugSearchResultsBinding extends PlainViewDataBinding {

    public FragmentDrugSearchResultsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
