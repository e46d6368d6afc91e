package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_pharmacy_name_search}. */
public class FragmentPharmacyNameSearchBinding extends PlainViewDataBinding {

    public FragmentPharmacyNameSearchBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
