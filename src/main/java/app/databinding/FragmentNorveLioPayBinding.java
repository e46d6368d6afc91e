package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_online_repayment_pay}. */
public class FragmentNorveLioPayBinding extends PlainViewDataBinding {

    public FragmentNorveLioPayBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
