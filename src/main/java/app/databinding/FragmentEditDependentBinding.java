package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_edit_dependent}. */
public class FragmentEditDependentBinding extends PlainViewDataBinding {

    public FragmentEditDependentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
