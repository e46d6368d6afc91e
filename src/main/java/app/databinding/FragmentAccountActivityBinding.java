package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_activity}. */
public class FragmentAccountActivityBinding extends PlainViewDataBinding {

    public FragmentAccountActivityBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
