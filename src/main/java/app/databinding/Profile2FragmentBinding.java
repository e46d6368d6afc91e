/*
 * Binds the profile2 fragment layout without keeping view fields; only its root is tagged by the
 * base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/profile2_fragment}. */
public class Profile2FragmentBinding extends PlainViewDataBinding {

    public Profile2FragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
