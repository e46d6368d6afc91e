/*
 * Passes the root of one horizontal pill menu item to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_horizontal_pill_menu_item}. */
public class ViewHorizontalPillMenuItemBinding extends PlainViewDataBinding {

    public ViewHorizontalPillMenuItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
