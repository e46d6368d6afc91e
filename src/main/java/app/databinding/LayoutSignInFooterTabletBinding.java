/*
 * Binds the sw600dp variant of the sign-in footer without keeping any view fields; only the root
 * is tagged by the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/layout_sign_in_footer}. */
public class LayoutSignInFooterTabletBinding extends PlainViewDataBinding {

    public LayoutSignInFooterTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
