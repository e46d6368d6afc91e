/*
 * Wraps a layout that has several root views, passing the roots array to the base class without
 * looking up any child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_account_contributions_sections}. */
public class LayoutAccountContributionsSectionsBinding extends PlainViewDataBinding {

    public LayoutAccountContributionsSectionsBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
