package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_message_setting_item}. */
public class FragmentMessageSettingItemBinding extends PlainViewDataBinding {

    public FragmentMessageSettingItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
