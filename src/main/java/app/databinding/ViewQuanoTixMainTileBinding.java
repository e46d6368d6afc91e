/*
 * Passes the root of view_find_care_main_tile to the superclass constructor, with no child views
 * mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_main_tile}. */
public class ViewQuanoTixMainTileBinding extends PlainViewDataBinding {

    public ViewQuanoTixMainTileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
