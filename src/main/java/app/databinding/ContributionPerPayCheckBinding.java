/*
 * Wraps only the root of the contribution per paycheck layout; no child view is found or kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/contribution_per_pay_check}. */
public class ContributionPerPayCheckBinding extends PlainViewDataBinding {

    public ContributionPerPayCheckBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
