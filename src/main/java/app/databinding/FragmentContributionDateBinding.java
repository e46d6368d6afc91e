package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_contribution_date}. */
public class FragmentContributionDateBinding extends PlainViewDataBinding {

    public FragmentContributionDateBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
