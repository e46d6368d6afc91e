/*
 * Binds layout view_side_menu_child without exposing any child views; the base binding receives
 * only the root and component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_side_menu_child}. */
public class ViewSideMenuChildBinding extends PlainViewDataBinding {

    public ViewSideMenuChildBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
