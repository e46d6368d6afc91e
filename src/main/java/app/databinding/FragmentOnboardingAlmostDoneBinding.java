package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_onboarding_almost_done}. */
public class FragmentOnboardingAlmostDoneBinding extends PlainViewDataBinding {

    public FragmentOnboardingAlmostDoneBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
