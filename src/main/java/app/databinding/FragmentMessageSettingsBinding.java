package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_message_settings}. */
public class FragmentMessageSettingsBinding extends PlainViewDataBinding {

    public FragmentMessageSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
