package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_home_account}. */
public class FragmentHomeAccountBinding extends PlainViewDataBinding {

    public FragmentHomeAccountBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
