package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_contribution_confirmation}. */
public class FragmentContributionConfirmationBinding extends PlainViewDataBinding {

    public FragmentContributionConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
