package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_faq}. */
public class FragmentFaqBinding extends PlainViewDataBinding {

    public FragmentFaqBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
