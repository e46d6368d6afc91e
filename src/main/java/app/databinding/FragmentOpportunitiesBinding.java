package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_opportunities}. */
public class FragmentOpportunitiesBinding extends PlainViewDataBinding {

    public FragmentOpportunitiesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
