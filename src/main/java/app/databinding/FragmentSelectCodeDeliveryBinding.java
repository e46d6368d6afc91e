package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_select_code_delivery}. */
public class FragmentSelectCodeDeliveryBinding extends PlainViewDataBinding {

    public FragmentSelectCodeDeliveryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
