/*
 * Binds the arrowed container layout from an array of root views, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_arrowed_container}. */
public class ViewArrowedContainerBinding extends PlainViewDataBinding {

    public ViewArrowedContainerBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
