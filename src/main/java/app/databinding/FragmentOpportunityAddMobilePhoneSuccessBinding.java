package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_opportunity_add_mobile_phone_success}. */
public class FragmentOpportunityAddMobilePhoneSuccessBinding extends PlainViewDataBinding {

    public FragmentOpportunityAddMobilePhoneSuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
