/*
 * Wraps only the root of the funding calculator's balance and costs chart layout; no child views
 * are kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/chart_funding_calculator_balance_costs}. */
public class ChartFundingCalculatorBalanceCostsBinding extends PlainViewDataBinding {

    public ChartFundingCalculatorBalanceCostsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
