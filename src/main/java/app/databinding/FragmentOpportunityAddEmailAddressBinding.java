/*
 * Binds the opportunity add email address layout by reusing FragmentAddEmailAddressBinding
 * unchanged, passing root and component straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_opportunity_add_email_address}. */
public class FragmentOpportunityAddEmailAddressBinding extends FragmentAddEmailAddressBinding {

    public FragmentOpportunityAddEmailAddressBinding(View root, DataBindingComponent component) {
        super(root, component);
    }
}
