/*
 * Hands the root of the details row layout to the superclass constructor and maps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_details_row}. */
public class ViewDetailsRowBinding extends PlainViewDataBinding {

    public ViewDetailsRowBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
