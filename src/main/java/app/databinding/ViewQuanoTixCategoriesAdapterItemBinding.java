/*
 * Binds view_find_care_categories_adapter_item by passing its root to the superclass constructor,
 * with no child views exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_categories_adapter_item}. */
public class ViewQuanoTixCategoriesAdapterItemBinding extends PlainViewDataBinding {

    public ViewQuanoTixCategoriesAdapterItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
