/*
 * Wraps the sw600dp variant of a multi-root layout, passing the roots array to the base class
 * without looking up any child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/layout_account_contributions_sections}. */
public class LayoutAccountContributionsSectionsTabletBinding extends PlainViewDataBinding {

    public LayoutAccountContributionsSectionsTabletBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
