package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_settings}. */
public class FragmentSettingsBinding extends PlainViewDataBinding {

    public FragmentSettingsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
