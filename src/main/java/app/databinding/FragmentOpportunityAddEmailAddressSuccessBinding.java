/*
 * Binds the opportunity add email success layout by reusing FragmentAddEmailAddressSuccessBinding
 * unchanged, passing root and component straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_opportunity_add_email_address_success}. */
public class FragmentOpportunityAddEmailAddressSuccessBinding extends FragmentAddEmailAddressSuccessBinding {

    public FragmentOpportunityAddEmailAddressSuccessBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
