/*
 * Binds only the bottom menu item layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_bottom_menu_item}. */
public class ViewBottomMenuItemBinding extends PlainViewDataBinding {

    public ViewBottomMenuItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
