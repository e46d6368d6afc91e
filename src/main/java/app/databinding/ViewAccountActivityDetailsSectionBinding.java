package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_account_activity_details_section}. */
public class ViewAccountActivityDetailsSectionBinding extends PlainViewDataBinding {

    public ViewAccountActivityDetailsSectionBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
