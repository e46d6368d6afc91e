package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_bill_pay_withdrawal_account}. */
public class FragmentBillPayWithdrawalAccountBinding extends PlainViewDataBinding {

    public FragmentBillPayWithdrawalAccountBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
