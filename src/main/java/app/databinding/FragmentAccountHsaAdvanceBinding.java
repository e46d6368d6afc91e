package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_hsa_advance}. */
public class FragmentAccountHsaAdvanceBinding extends PlainViewDataBinding {

    public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
