/*
 * Wraps the transaction details root view without looking up any child views, handing the root and
 * component straight to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_transaction_details}. */
public class FragmentTransactionDetailsBinding extends PlainViewDataBinding {

    public FragmentTransactionDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
