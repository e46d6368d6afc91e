/*
 * Passes the root of view_find_care_details_tile to the superclass constructor and keeps no child
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_details_tile}. */
public class ViewQuanoTixDetailsTileBinding extends PlainViewDataBinding {

    public ViewQuanoTixDetailsTileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
