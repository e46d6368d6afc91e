package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_details_menu}. */
public class FragmentAccountDetailsMenuBinding extends PlainViewDataBinding {

    public FragmentAccountDetailsMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
