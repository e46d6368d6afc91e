package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_about_us}. */
public class FragmentAboutUsBinding extends PlainViewDataBinding {

    public FragmentAboutUsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
