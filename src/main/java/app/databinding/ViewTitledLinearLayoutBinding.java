/*
 * Binds layout view_titled_linear_layout from an array of root views rather than a single root,
 * and exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_titled_linear_layout}. */
public class ViewTitledLinearLayoutBinding extends PlainViewDataBinding {

    public ViewTitledLinearLayoutBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
