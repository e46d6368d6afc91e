package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_details}. */
public class FragmentAccountDetailsBinding extends PlainViewDataBinding {

    public FragmentAccountDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
