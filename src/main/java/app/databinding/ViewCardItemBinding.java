package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_card_item}. */
public class ViewCardItemBinding extends PlainViewDataBinding {

    public ViewCardItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
