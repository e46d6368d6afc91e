/*
 * Binds the auto reimbursement preferences layout; the constructor only forwards the component and
 * root, reordered, to AutoReimbursementBinding and keeps no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_preferences_auto_reimbursement}. */
public class FragmentAccountPreferencesAutoReimbursementBinding extends AutoReimbursementBinding {

    public FragmentAccountPreferencesAutoReimbursementBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
