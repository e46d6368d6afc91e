package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_accounts}. */
public class FragmentAccountsBinding extends PlainViewDataBinding {

    public FragmentAccountsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
