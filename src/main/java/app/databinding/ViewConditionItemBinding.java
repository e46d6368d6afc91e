package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_condition_item}. */
public class ViewConditionItemBinding extends PlainViewDataBinding {

    public ViewConditionItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
