/*
 * Binds the withdrawal account page of bill pay, showing bank name, account number and routing
 * number texts with an edit button. mapBindings gathers the four views into an array that the
 * constructor casts, and bind attaches to an inflated view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_bill_pay_withdrawal_account}. */
public class FragmentBillPayWithdrawalAccountBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 4 hold bank name, account number, routing number and the edit button; slot 0 is
     * not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bank_name_text, 1);
        sViewsWithIds.put(R.id.account_number_text, 2);
        sViewsWithIds.put(R.id.routing_number_text, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }

    public final TextView bankNameText;
    public final TextView accountNumberText;
    public final TextView routingNumberText;
    public final Button editButton;

    public FragmentBillPayWithdrawalAccountBinding(View root, DataBindingComponent component) {
        // The length 5 leaves room for slot 4, the highest in sViewsWithIds.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentBillPayWithdrawalAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        bankNameText = (TextView) bindings[1];
        accountNumberText = (TextView) bindings[2];
        routingNumberText = (TextView) bindings[3];
        editButton = (Button) bindings[4];
    }

    /**
     * DataBindingUtil returns the binding for a view that has already been inflated.
     */
    public static FragmentBillPayWithdrawalAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
