/*
 * Binds the bottom sheet dialog layout from an array of root views rather than a single root, with
 * no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/simple_dialog_bottom_sheet_dialog_layout}. */
public class SimpleDialogBottomSheetDialogLayoutBinding extends PlainViewDataBinding {

    public SimpleDialogBottomSheetDialogLayoutBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
