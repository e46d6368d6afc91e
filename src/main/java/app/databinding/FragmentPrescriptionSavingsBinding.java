package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_prescription_savings}. */
public class FragmentPrescriptionSavingsBinding extends PlainViewDataBinding {

    public FragmentPrescriptionSavingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
