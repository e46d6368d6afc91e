/*
 * Binds the privacy and security layout, handing root and component to the base class without
 * exposing any views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_privacy_and_security}. */
public class FragmentPrivacyAndSecurityBinding extends PlainViewDataBinding {

    public FragmentPrivacyAndSecurityBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
