package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/find_care_fragment}. */
public class QuanoTixFragmentBinding extends PlainViewDataBinding {

    public QuanoTixFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
