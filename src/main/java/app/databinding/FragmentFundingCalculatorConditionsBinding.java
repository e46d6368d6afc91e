package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_funding_calculator_conditions}. */
public class FragmentFundingCalculatorConditionsBinding extends PlainViewDataBinding {

    public FragmentFundingCalculatorConditionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
