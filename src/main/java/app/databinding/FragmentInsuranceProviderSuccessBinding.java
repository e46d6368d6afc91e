/*
 * Binds the fragment_insurance_provider_success layout with no child views exposed, passing root
 * and component straight to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_insurance_provider_success}. */
public class FragmentInsuranceProviderSuccessBinding extends PlainViewDataBinding {

    public FragmentInsuranceProviderSuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
