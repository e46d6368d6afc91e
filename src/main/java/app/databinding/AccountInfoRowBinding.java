/*
 * Wraps the account info row's root view alone; it looks up and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_info_row}. */
public class AccountInfoRowBinding extends PlainViewDataBinding {

    public AccountInfoRowBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
