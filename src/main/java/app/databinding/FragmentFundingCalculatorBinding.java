package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_funding_calculator}. */
public class FragmentFundingCalculatorBinding extends PlainViewDataBinding {

    public FragmentFundingCalculatorBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
