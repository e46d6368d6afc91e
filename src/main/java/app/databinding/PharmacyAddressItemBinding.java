/*
 * Binds the pharmacy address item layout without keeping view fields; only its root is tagged by
 * the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/pharmacy_address_item}. */
public class PharmacyAddressItemBinding extends PlainViewDataBinding {

    public PharmacyAddressItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
