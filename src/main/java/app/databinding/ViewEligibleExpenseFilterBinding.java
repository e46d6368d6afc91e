package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_eligible_expense_filter}. */
public class ViewEligibleExpenseFilterBinding extends PlainViewDataBinding {

    public ViewEligibleExpenseFilterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
