package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_message_settings_edit_mobile_number}. */
public class FragmentMessageSettingsEditMobileNumberBinding extends PlainViewDataBinding {

    public FragmentMessageSettingsEditMobileNumberBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
