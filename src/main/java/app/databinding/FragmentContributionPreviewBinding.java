package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_contribution_preview}. */
public class FragmentContributionPreviewBinding extends PlainViewDataBinding {

    public FragmentContributionPreviewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
