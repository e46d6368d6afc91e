package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_clear_credentials}. */
public class FragmentClearCredentialsBinding extends PlainViewDataBinding {

    public FragmentClearCredentialsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
