package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/adapter_account_details_menu_item}. */
public class AdapterAccountDetailsMenuItemBinding extends PlainViewDataBinding {

    public AdapterAccountDetailsMenuItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
