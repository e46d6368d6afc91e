/*
 * Binds the profile layout, passing only root and component to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_profile}. */
public class FragmentProfileBinding extends PlainViewDataBinding {

    public FragmentProfileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
