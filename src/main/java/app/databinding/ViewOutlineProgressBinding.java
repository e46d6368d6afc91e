/*
 * Passes the root of the outline progress layout to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_outline_progress}. */
public class ViewOutlineProgressBinding extends PlainViewDataBinding {

    public ViewOutlineProgressBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
