package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_edit_profile}. */
public class FragmentEditProfileBinding extends PlainViewDataBinding {

    public FragmentEditProfileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
