package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_up_credentials}. */
public class FragmentSignUpCredentialsBinding extends PlainViewDataBinding {

    public FragmentSignUpCredentialsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
