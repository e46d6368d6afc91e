package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_add_dependent_accounts}. */
public class FragmentAddDependentAccountsBinding extends PlainViewDataBinding {

    public FragmentAddDependentAccountsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
