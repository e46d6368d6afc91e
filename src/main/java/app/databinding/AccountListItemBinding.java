/*
 * Wraps just the account list item's root view; no child view is looked up or kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_list_item}. */
public class AccountListItemBinding extends PlainViewDataBinding {

    public AccountListItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
