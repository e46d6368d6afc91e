/*
 * Binds only the search item layout's root view, with no typed child views or data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/search_item}. */
public class SearchItemBinding extends PlainViewDataBinding {

    public SearchItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
