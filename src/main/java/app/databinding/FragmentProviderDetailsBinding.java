package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_provider_details}. */
public class FragmentProviderDetailsBinding extends PlainViewDataBinding {

    public FragmentProviderDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
