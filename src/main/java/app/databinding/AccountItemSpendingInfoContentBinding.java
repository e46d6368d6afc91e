/*
 * Finds an interval row's label and period texts by id and hands them to the shared interval-row
 * base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/account_item_spending_info_content}. */
public class AccountItemSpendingInfoContentBinding extends AccountItemSpendingInfoBinding {

    /**
     * Id-to-slot map: the label goes to slot 1, the period to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_item_action_label, 1);
        sViewsWithIds.put(R.id.account_item_action_label_period, 2);
    }

    public AccountItemSpendingInfoContentBinding(View root, DataBindingComponent component) {
        // Three slots, one past the highest index, 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private AccountItemSpendingInfoContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Both slots must hold TextViews, or the cast throws.
        super(component, root, (TextView) bindings[1], (TextView) bindings[2]);
    }
}
