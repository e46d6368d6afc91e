/*
 * Binds a root view with no named children. The constructor passes only the component and the root
 * to PlainViewDataBinding and maps nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw720dp/fragment_funding_calculator}. */
public class FragmentFundingCalculatorLargeBinding extends PlainViewDataBinding {

    public FragmentFundingCalculatorLargeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
