/*
 * Binds the median cost chart layout without keeping view fields; only its root is tagged by the
 * base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/median_cost_chart}. */
public class MedianCostChartBinding extends PlainViewDataBinding {

    public MedianCostChartBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
