package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_clear_username}. */
public class FragmentClearUsernameBinding extends PlainViewDataBinding {

    public FragmentClearUsernameBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
