/*
 * Binds the fragment_hsa_contributions_account_form layout without exposing any child view; the
 * constructor only hands root and component to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_hsa_contributions_account_form}. */
public class FragmentHsaContributionsAccountFormBinding extends PlainViewDataBinding {

    public FragmentHsaContributionsAccountFormBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
