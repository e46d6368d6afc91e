package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_menu}. */
public class FragmentAccountMenuBinding extends PlainViewDataBinding {

    public FragmentAccountMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
