package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_provider_search_results}. */
public class FragmentProviderSearchResultsBinding extends PlainViewDataBinding {

    public FragmentProviderSearchResultsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
