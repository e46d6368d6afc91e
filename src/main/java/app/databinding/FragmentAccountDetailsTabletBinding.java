/*
 * Wraps the wide-screen account details layout's root only; no child view is mapped, so none is
 * exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_account_details}. */
public class FragmentAccountDetailsTabletBinding extends PlainViewDataBinding {

    public FragmentAccountDetailsTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
