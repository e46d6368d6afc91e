package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_contact_us}. */
public class FragmentContactUsBinding extends PlainViewDataBinding {

    public FragmentContactUsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
