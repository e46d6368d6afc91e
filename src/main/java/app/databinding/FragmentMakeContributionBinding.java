package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_make_contribution}. */
public class FragmentMakeContributionBinding extends PlainViewDataBinding {

    public FragmentMakeContributionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
