package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_tax_form_delivery_confirmation}. */
public class FragmentTaxFormDeliveryConfirmationBinding extends PlainViewDataBinding {

    public FragmentTaxFormDeliveryConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
