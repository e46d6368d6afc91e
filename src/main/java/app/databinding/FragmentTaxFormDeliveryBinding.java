package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_tax_form_delivery}. */
public class FragmentTaxFormDeliveryBinding extends PlainViewDataBinding {

    public FragmentTaxFormDeliveryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
