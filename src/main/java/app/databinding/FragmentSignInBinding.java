package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_sign_in}. */
public class FragmentSignInBinding extends PlainViewDataBinding {

    public FragmentSignInBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
