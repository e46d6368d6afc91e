/*
 * Carries only the root view. The constructor forwards it and the component to
 * PlainViewDataBinding and maps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_greeting_onboarding}. */
public class FragmentGreetingOnboardingBinding extends PlainViewDataBinding {

    public FragmentGreetingOnboardingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
