package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/activity_onboarding}. */
public class ActivityOnboardingBinding extends PlainViewDataBinding {

    public ActivityOnboardingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
