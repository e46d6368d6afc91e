/*
 * Passes the root of the two-line dropdown item to the superclass constructor, with no named child
 * views exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_dropdown_2_lines_item}. */
public class ViewDropdown2LinesItemBinding extends PlainViewDataBinding {

    public ViewDropdown2LinesItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
