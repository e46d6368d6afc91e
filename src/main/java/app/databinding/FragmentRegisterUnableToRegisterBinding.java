package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_register_unable_to_register}. */
public class FragmentRegisterUnableToRegisterBinding extends PlainViewDataBinding {

    public FragmentRegisterUnableToRegisterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
