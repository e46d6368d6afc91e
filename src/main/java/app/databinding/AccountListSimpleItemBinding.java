/*
 * Wraps only the root of the simple account list item; it finds and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_list_simple_item}. */
public class AccountListSimpleItemBinding extends PlainViewDataBinding {

    public AccountListSimpleItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
