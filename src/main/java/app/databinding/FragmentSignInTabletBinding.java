/*
 * Binds the wide-screen variant of the sign-in layout, passing only root and component to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_sign_in}. */
public class FragmentSignInTabletBinding extends PlainViewDataBinding {

    public FragmentSignInTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
