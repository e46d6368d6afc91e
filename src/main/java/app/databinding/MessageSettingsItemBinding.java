package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/message_settings_item}. */
public class MessageSettingsItemBinding extends PlainViewDataBinding {

    public MessageSettingsItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
