/*
 * Binds the fragment_onboarding_greeting layout without exposing any child view; only root and
 * component reach the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_onboarding_greeting}. */
public class FragmentOnboardingGreetingBinding extends PlainViewDataBinding {

    public FragmentOnboardingGreetingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
