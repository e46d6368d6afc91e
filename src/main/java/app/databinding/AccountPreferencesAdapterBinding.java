package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_preferences_adapter}. */
public class AccountPreferencesAdapterBinding extends PlainViewDataBinding {

    public AccountPreferencesAdapterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
