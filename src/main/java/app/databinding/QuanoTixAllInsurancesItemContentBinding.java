package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/find_care_all_insurances_item_content}. */
public class QuanoTixAllInsurancesItemContentBinding extends PlainViewDataBinding {

    public QuanoTixAllInsurancesItemContentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
