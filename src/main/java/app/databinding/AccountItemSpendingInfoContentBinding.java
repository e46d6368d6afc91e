package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/account_item_spending_info_content}. */
public class AccountItemSpendingInfoContentBinding extends PlainViewDataBinding {

    public AccountItemSpendingInfoContentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
