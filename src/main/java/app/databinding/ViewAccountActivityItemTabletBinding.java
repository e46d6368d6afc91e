/*
 * Binds only the wide-screen variant of the account activity item layout's root, with no typed
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/view_account_activity_item}. */
public class ViewAccountActivityItemTabletBinding extends PlainViewDataBinding {

    public ViewAccountActivityItemTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
