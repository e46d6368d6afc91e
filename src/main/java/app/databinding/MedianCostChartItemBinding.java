/*
 * Binds one median cost chart item layout without keeping view fields; only its root is tagged by
 * the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/median_cost_chart_item}. */
public class MedianCostChartItemBinding extends PlainViewDataBinding {

    public MedianCostChartItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
