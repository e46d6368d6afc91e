package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_eligible_expense_item}. */
public class ViewEligibleExpenseItemBinding extends PlainViewDataBinding {

    public ViewEligibleExpenseItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
