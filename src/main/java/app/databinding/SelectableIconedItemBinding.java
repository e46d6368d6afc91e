/*
 * Binds only the iconed selectable item layout's root, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_iconed_item}. */
public class SelectableIconedItemBinding extends PlainViewDataBinding {

    public SelectableIconedItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
