/*
 * Binds only the account activity section layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_account_activity_section}. */
public class ViewAccountActivitySectionBinding extends PlainViewDataBinding {

    public ViewAccountActivitySectionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
