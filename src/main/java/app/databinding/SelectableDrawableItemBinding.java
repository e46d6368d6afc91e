/*
 * Binds only the drawable selectable item layout's root, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_drawable_item}. */
public class SelectableDrawableItemBinding extends PlainViewDataBinding {

    public SelectableDrawableItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
