package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Base of an interval row's binding: the row, its quarter or month label and the rest of its period. */
public abstract class AccountItemSpendingInfoBinding extends PlainViewDataBinding {

    public final View accountItemAction;
    public final TextView accountItemActionLabel;
    public final TextView accountItemActionLabelPeriod;

    protected AccountItemSpendingInfoBinding(DataBindingComponent component, View root, TextView label, TextView period) {
        super(component, root);
        accountItemAction = root;
        accountItemActionLabel = label;
        accountItemActionLabelPeriod = period;
    }
}
