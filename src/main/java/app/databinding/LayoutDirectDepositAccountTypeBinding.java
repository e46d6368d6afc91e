package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_direct_deposit_account_type}. */
public class LayoutDirectDepositAccountTypeBinding extends PlainViewDataBinding {

    public LayoutDirectDepositAccountTypeBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
