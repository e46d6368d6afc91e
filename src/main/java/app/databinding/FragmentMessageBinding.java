package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_message}. */
public class FragmentMessageBinding extends PlainViewDataBinding {

    public FragmentMessageBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
