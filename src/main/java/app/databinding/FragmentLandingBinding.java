package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_landing}. */
public class FragmentLandingBinding extends PlainViewDataBinding {

    public FragmentLandingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
