package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_change_password}. */
public class FragmentChangePasswordBinding extends PlainViewDataBinding {

    public FragmentChangePasswordBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
