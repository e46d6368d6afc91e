/*
 * Wraps just the root of the contribution by year layout; it finds and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/contribution_by_year}. */
public class ContributionByYearBinding extends PlainViewDataBinding {

    public ContributionByYearBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
