package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_two_fa_verification}. */
public class FragmentTwoFaVerificationBinding extends PlainViewDataBinding {

    public FragmentTwoFaVerificationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
