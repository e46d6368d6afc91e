package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_insurance_provider}. */
public class FragmentInsuranceProviderBinding extends PlainViewDataBinding {

    public FragmentInsuranceProviderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
