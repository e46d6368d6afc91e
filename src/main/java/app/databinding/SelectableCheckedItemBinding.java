/*
 * Binds only the checked selectable item layout's root, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_checked_item}. */
public class SelectableCheckedItemBinding extends PlainViewDataBinding {

    public SelectableCheckedItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
