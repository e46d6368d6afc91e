package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_hsa_contribution_account}. */
public class ViewHsaContributionAccountBinding extends PlainViewDataBinding {

    public ViewHsaContributionAccountBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
