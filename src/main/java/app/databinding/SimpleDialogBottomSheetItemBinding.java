/*
 * Binds only the bottom sheet item layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/simple_dialog_bottom_sheet_item}. */
public class SimpleDialogBottomSheetItemBinding extends PlainViewDataBinding {

    public SimpleDialogBottomSheetItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
