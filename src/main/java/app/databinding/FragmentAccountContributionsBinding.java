package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_contributions}. */
public class FragmentAccountContributionsBinding extends PlainViewDataBinding {

    public FragmentAccountContributionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
