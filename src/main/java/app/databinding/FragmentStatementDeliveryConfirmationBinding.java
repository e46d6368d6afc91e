package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_statement_delivery_confirmation}. */
public class FragmentStatementDeliveryConfirmationBinding extends PlainViewDataBinding {

    public FragmentStatementDeliveryConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
