package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/savings_selection_fragment}. */
public class SavingsSelectionFragmentBinding extends PlainViewDataBinding {

    public SavingsSelectionFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
