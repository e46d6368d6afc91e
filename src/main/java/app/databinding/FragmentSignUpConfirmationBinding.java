package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_up_confirmation}. */
public class FragmentSignUpConfirmationBinding extends PlainViewDataBinding {

    public FragmentSignUpConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
