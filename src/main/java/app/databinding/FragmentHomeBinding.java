package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_home}. */
public class FragmentHomeBinding extends PlainViewDataBinding {

    public FragmentHomeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
