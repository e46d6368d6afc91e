package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_simple_account_list}. */
public class FragmentSimpleAccountListBinding extends PlainViewDataBinding {

    public FragmentSimpleAccountListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
