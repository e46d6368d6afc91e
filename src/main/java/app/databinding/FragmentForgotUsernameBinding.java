package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_forgot_username}. */
public class FragmentForgotUsernameBinding extends PlainViewDataBinding {

    public FragmentForgotUsernameBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
