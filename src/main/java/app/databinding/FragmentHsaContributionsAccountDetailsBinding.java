package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_hsa_contributions_account_details}. */
public class FragmentHsaContributionsAccountDetailsBinding extends PlainViewDataBinding {

    public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
