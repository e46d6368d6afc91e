package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_activity_details}. */
public class FragmentAccountActivityDetailsBinding extends PlainViewDataBinding {

    public FragmentAccountActivityDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
