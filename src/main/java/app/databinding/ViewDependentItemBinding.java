package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_dependent_item}. */
public class ViewDependentItemBinding extends PlainViewDataBinding {

    public ViewDependentItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
