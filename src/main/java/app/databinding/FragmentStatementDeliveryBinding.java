package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_statement_delivery}. */
public class FragmentStatementDeliveryBinding extends PlainViewDataBinding {

    public FragmentStatementDeliveryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
