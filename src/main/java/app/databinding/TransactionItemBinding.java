/*
 * Binds only the transaction item layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/transaction_item}. */
public class TransactionItemBinding extends PlainViewDataBinding {

    public TransactionItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
