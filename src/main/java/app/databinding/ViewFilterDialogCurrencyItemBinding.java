/*
 * Passes the root of the filter dialog's currency item to the superclass constructor and maps no
 * children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_filter_dialog_currency_item}. */
public class ViewFilterDialogCurrencyItemBinding extends PlainViewDataBinding {

    public ViewFilterDialogCurrencyItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
