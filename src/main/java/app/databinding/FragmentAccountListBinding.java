/*
 * Wraps the account list layout's root with no mapped child views, exposing nothing beyond the
 * base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_list}. */
public class FragmentAccountListBinding extends PlainViewDataBinding {

    public FragmentAccountListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
