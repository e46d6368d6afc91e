/*
 * Binds layout view_titled_section; no views are exposed, and the root and component go straight
 * to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_titled_section}. */
public class ViewTitledSectionBinding extends PlainViewDataBinding {

    public ViewTitledSectionBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
