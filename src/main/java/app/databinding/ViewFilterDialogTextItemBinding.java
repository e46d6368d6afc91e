/*
 * Passes the root of the filter dialog's text item to the superclass constructor and exposes no
 * child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_text_item}. */
public class ViewFilterDialogTextItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogTextItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
