/*
 * Wraps the wide-screen investments layout's root without mapping any child view, so the binding
 * exposes only what the base class gives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_account_investments}. */
public class FragmentAccountInvestmentsTabletBinding extends PlainViewDataBinding {

    public FragmentAccountInvestmentsTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
