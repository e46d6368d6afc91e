/*
 * Hands the root of the filter dialog's choose-text item to the superclass constructor, with no
 * named child fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_choose_text_item}. */
public class ViewFilterDialogChooseTextItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogChooseTextItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
