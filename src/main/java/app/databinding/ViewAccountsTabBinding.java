/*
 * Binds only the accounts tab layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_accounts_tab}. */
public class ViewAccountsTabBinding extends PlainViewDataBinding {

    public ViewAccountsTabBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
