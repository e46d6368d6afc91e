package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_transactions}. */
public class FragmentTransactionsBinding extends PlainViewDataBinding {

    public FragmentTransactionsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
