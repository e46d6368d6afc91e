/*
 * Binds only the plain selectable item layout's root, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_item}. */
public class SelectableItemBinding extends PlainViewDataBinding {

    public SelectableItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
