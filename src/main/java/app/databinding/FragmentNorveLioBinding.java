package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_online_repayment}. */
public class FragmentNorveLioBinding extends PlainViewDataBinding {

    public FragmentNorveLioBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
