/*
 * Binds the account validation layout; the constructor only passes the component and root,
 * reordered, to PlainViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_validation}. */
public class FragmentAccountValidationBinding extends PlainViewDataBinding {

    public FragmentAccountValidationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
