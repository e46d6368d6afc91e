/*
 * Passes the root of the funding calculator's dependent item to the superclass constructor and
 * exposes no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_funding_calculator_dependent_item}. */
public class ViewFundingCalculatorDependentItemBinding extends PlainViewDataBinding {

    public ViewFundingCalculatorDependentItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
