package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_add_prescription}. */
public class FragmentAddPrescriptionBinding extends PlainViewDataBinding {

    public FragmentAddPrescriptionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
