package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_account_activity_item}. */
public class ViewAccountActivityItemBinding extends PlainViewDataBinding {

    public ViewAccountActivityItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
