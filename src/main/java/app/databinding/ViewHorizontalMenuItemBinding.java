/*
 * Passes the root of one horizontal menu item to the superclass constructor, with no child views
 * mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_horizontal_menu_item}. */
public class ViewHorizontalMenuItemBinding extends PlainViewDataBinding {

    public ViewHorizontalMenuItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
