/*
 * Passes the root of the horizontal menu layout to the superclass constructor and exposes no
 * children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_horizontal_menu}. */
public class ViewHorizontalMenuBinding extends PlainViewDataBinding {

    public ViewHorizontalMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
