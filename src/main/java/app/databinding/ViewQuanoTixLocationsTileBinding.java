/*
 * Passes the root of view_find_care_locations_tile to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_locations_tile}. */
public class ViewQuanoTixLocationsTileBinding extends PlainViewDataBinding {

    public ViewQuanoTixLocationsTileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
