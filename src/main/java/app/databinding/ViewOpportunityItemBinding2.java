package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_opportunity_item}. */
public class ViewOpportunityItemBinding2 extends PlainViewDataBinding {

    public ViewOpportunityItemBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}
