package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/pharmacy_search_fragment}. */
public class PharmacySearchFragmentBinding extends PlainViewDataBinding {

    public PharmacySearchFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
