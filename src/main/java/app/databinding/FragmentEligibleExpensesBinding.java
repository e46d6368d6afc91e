package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_eligible_expenses}. */
public class FragmentEligibleExpensesBinding extends PlainViewDataBinding {

    public FragmentEligibleExpensesBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
