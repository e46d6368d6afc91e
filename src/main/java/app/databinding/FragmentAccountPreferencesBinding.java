package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_preferences}. */
public class FragmentAccountPreferencesBinding extends PlainViewDataBinding {

    public FragmentAccountPreferencesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
