package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/find_care_all_insurances_fragment}. */
public class QuanoTixAllInsurancesFragmentBinding extends PlainViewDataBinding {

    public QuanoTixAllInsurancesFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
