/*
 * Holds no typed child views. Its constructor just forwards the component and root view to
 * PlainViewDataBinding, with no id table or slot mapping.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_funding_calculator}. */
public class FragmentFundingCalculatorTabletBinding extends PlainViewDataBinding {

    public FragmentFundingCalculatorTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
