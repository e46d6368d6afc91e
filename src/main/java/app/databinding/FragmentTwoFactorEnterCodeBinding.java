package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_two_factor_enter_code}. */
public class FragmentTwoFactorEnterCodeBinding extends PlainViewDataBinding {

    public FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
