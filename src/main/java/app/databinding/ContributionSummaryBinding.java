/*
 * Wraps the contribution summary layout's root alone; it looks up and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/contribution_summary}. */
public class ContributionSummaryBinding extends PlainViewDataBinding {

    public ContributionSummaryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
