/*
 * Binds the auto payment preferences layout by handing its root view and component, in swapped
 * order, to AutoPaymentBinding; it adds no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_preferences_auto_payment}. */
public class FragmentAccountPreferencesAutoPaymentBinding extends AutoPaymentBinding {

    public FragmentAccountPreferencesAutoPaymentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
