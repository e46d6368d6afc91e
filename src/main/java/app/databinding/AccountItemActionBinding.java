/*
 * Wraps just the root of the account item action layout, with no child views found or kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_item_action}. */
public class AccountItemActionBinding extends PlainViewDataBinding {

    public AccountItemActionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
