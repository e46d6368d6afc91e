package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_home_accounts_pager}. */
public class LayoutHomeAccountsPagerBinding extends PlainViewDataBinding {

    public LayoutHomeAccountsPagerBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
