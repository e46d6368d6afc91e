package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_home_opportunities}. */
public class LayoutHomeOpportunitiesBinding extends PlainViewDataBinding {

    public LayoutHomeOpportunitiesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
