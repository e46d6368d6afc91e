package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_add_dependent_account_item}. */
public class ViewAddDependentAccountItemBinding extends PlainViewDataBinding {

    public ViewAddDependentAccountItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
