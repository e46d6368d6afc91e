package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/message_item}. */
public class MessageItemBinding extends PlainViewDataBinding {

    public MessageItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
