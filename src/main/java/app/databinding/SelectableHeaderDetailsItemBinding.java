/*
 * Binds only the header-and-details selectable item layout's root, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_header_details_item}. */
public class SelectableHeaderDetailsItemBinding extends PlainViewDataBinding {

    public SelectableHeaderDetailsItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
