package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_biometrics_confirmation}. */
public class FragmentBiometricsConfirmationBinding extends PlainViewDataBinding {

    public FragmentBiometricsConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
