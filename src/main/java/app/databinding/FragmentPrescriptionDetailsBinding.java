package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_prescription_details}. */
public class FragmentPrescriptionDetailsBinding extends PlainViewDataBinding {

    public FragmentPrescriptionDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
