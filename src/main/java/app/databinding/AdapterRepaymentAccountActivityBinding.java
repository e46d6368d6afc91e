/*
 * Wraps just the root of the repayment account activity row; no child views are found or kept
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/adapter_repayment_account_activity}. */
public class AdapterRepaymentAccountActivityBinding extends PlainViewDataBinding {

    public AdapterRepaymentAccountActivityBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
