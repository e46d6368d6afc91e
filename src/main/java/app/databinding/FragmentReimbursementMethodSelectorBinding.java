/*
 * Binds the reimbursement method selector layout, handing only root and component to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_reimbursement_method_selector}. */
public class FragmentReimbursementMethodSelectorBinding extends PlainViewDataBinding {

    public FragmentReimbursementMethodSelectorBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
