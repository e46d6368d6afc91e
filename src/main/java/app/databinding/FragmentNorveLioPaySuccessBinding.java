package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_online_repayment_pay_success}. */
public class FragmentNorveLioPaySuccessBinding extends PlainViewDataBinding {

    public FragmentNorveLioPaySuccessBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
