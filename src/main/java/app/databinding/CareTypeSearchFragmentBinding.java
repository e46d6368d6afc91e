package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/care_type_search_fragment}. */
public class CareTypeSearchFragmentBinding extends PlainViewDataBinding {

    public CareTypeSearchFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
