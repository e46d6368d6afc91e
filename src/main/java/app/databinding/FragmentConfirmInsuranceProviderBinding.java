package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_confirm_insurance_provider}. */
public class FragmentConfirmInsuranceProviderBinding extends PlainViewDataBinding {

    public FragmentConfirmInsuranceProviderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
