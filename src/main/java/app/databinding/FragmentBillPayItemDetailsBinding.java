package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_bill_pay_item_details}. */
public class FragmentBillPayItemDetailsBinding extends PlainViewDataBinding {

    public FragmentBillPayItemDetailsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
