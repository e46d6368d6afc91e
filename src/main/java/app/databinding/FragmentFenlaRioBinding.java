package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_high_yield}. */
public class FragmentFenlaRioBinding extends PlainViewDataBinding {

    public FragmentFenlaRioBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
