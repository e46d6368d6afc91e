/*
 * Wraps only a dialog list item's root view; it finds and keeps no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/dialog_list_item}. */
public class DialogListItemBinding extends PlainViewDataBinding {

    public DialogListItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
