package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_medicine_cabinet}. */
public class FragmentZenviLioBinding extends PlainViewDataBinding {

    public FragmentZenviLioBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
