package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/prescription_item}. */
public class PrescriptionItemBinding extends PlainViewDataBinding {

    public PrescriptionItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
