package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_clear_biometric}. */
public class FragmentClearBiometricBinding extends PlainViewDataBinding {

    public FragmentClearBiometricBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
