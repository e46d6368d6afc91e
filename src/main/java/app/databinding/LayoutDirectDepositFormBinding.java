package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_direct_deposit_form}. */
public class LayoutDirectDepositFormBinding extends PlainViewDataBinding {

    public LayoutDirectDepositFormBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
