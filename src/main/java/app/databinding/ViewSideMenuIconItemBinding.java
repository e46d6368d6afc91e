/*
 * Binds layout view_side_menu_icon_item; no views are exposed, and the root and component go
 * straight to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_side_menu_icon_item}. */
public class ViewSideMenuIconItemBinding extends PlainViewDataBinding {

    public ViewSideMenuIconItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
