package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/provider_item_fragment}. */
public class ProviderItemFragmentBinding extends PlainViewDataBinding {

    public ProviderItemFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
