package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/pharmacy_item}. */
public class PharmacyItemBinding extends PlainViewDataBinding {

    public PharmacyItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
