package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/drug_order_savings_template}. */
public class DrugOrderSavingsTemplateBinding extends PlainViewDataBinding {

    public DrugOrderSavingsTemplateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
