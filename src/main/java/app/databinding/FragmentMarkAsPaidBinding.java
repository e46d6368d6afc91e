package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_mark_as_paid}. */
public class FragmentMarkAsPaidBinding extends PlainViewDataBinding {

    public FragmentMarkAsPaidBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
