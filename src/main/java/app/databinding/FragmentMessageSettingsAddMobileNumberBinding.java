package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_message_settings_add_mobile_number}. */
public class FragmentMessageSettingsAddMobileNumberBinding extends PlainViewDataBinding {

    public FragmentMessageSettingsAddMobileNumberBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
