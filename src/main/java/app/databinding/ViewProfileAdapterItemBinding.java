package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_profile_adapter_item}. */
public class ViewProfileAdapterItemBinding extends PlainViewDataBinding {

    public ViewProfileAdapterItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
