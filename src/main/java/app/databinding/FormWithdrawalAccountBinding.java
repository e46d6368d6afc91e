package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/form_withdrawal_account}. */
public class FormWithdrawalAccountBinding extends PlainViewDataBinding {

    public FormWithdrawalAccountBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
