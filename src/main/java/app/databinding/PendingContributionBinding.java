package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/pending_contribution}. */
public class PendingContributionBinding extends PlainViewDataBinding {

    public PendingContributionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
