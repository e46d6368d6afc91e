package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/bill_pay_item}. */
public class BillPayItemBinding extends PlainViewDataBinding {

    public BillPayItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
