package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_investments}. */
public class FragmentAccountInvestmentsBinding extends PlainViewDataBinding {

    public FragmentAccountInvestmentsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
