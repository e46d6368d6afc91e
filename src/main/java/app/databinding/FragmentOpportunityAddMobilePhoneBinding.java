package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_opportunity_add_mobile_phone}. */
public class FragmentOpportunityAddMobilePhoneBinding extends PlainViewDataBinding {

    public FragmentOpportunityAddMobilePhoneBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
