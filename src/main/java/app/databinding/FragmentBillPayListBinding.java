package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_bill_pay_list}. */
public class FragmentBillPayListBinding extends PlainViewDataBinding {

    public FragmentBillPayListBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
