package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/find_care_search_fragment}. */
public class QuanoTixSearchFragmentBinding extends PlainViewDataBinding {

    public QuanoTixSearchFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
