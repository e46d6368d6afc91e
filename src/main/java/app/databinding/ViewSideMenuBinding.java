/*
 * Binds layout view_side_menu, exposing no views and passing only the root and component to the
 * base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_side_menu}. */
public class ViewSideMenuBinding extends PlainViewDataBinding {

    public ViewSideMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
