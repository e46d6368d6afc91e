/*
 * Wraps only the root of the repayment activity date row; it looks up and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/adapter_repayment_account_activity_date}. */
public class AdapterRepaymentAccountActivityDateBinding extends PlainViewDataBinding {

    public AdapterRepaymentAccountActivityDateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
