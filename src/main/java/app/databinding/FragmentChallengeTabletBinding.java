/*
 * Binds the tablet version of the challenge layout; the constructor only forwards the component
 * and root, reordered, to PlainViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_challenge}. */
public class FragmentChallengeTabletBinding extends PlainViewDataBinding {

    public FragmentChallengeTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
