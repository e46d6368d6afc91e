/*
 * Binds only the autocomplete item layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_autocomplete_item}. */
public class ViewAutocompleteItemBinding extends PlainViewDataBinding {

    public ViewAutocompleteItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
