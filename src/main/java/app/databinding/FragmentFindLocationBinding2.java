package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_find_location}. */
public class FragmentFindLocationBinding2 extends PlainViewDataBinding {

    public FragmentFindLocationBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}
