package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_two_fa_verification_confirmation}. */
public class FragmentTwoFaVerificationConfirmationBinding extends PlainViewDataBinding {

    public FragmentTwoFaVerificationConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
