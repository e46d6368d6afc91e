package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_home_repayment}. */
public class LayoutHomeRepaymentBinding extends PlainViewDataBinding {

    public LayoutHomeRepaymentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
