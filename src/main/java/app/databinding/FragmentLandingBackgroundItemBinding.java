package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_landing_background_item}. */
public class FragmentLandingBackgroundItemBinding extends PlainViewDataBinding {

    public FragmentLandingBackgroundItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
