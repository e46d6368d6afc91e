package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/simple_message_item}. */
public class SimpleMessageItemBinding extends PlainViewDataBinding {

    public SimpleMessageItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
