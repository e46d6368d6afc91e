package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/find_care_all_insurances_item_header}. */
public class QuanoTixAllInsurancesItemHeaderBinding extends PlainViewDataBinding {

    public QuanoTixAllInsurancesItemHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
