package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_up}. */
public class FragmentSignUpBinding extends PlainViewDataBinding {

    public FragmentSignUpBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
