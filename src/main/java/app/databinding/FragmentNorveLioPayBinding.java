/*
 * Binds the repayment entry screen: the bank account text, buttons for paying in full or in part,
 * the amount field, a transactions container and a transaction button. mapBindings places the six
 * views in slots 1 to 6 of a seven-slot array. The private constructor casts each slot to the type
 * its field needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_online_repayment_pay}. */
public class FragmentNorveLioPayBinding extends PlainViewDataBinding {

    /**
     * amount_field sits between the two pay buttons in slot order; the casts below depend on that
     * order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bank_account_text, 1);
        sViewsWithIds.put(R.id.full_button, 2);
        sViewsWithIds.put(R.id.amount_field, 3);
        sViewsWithIds.put(R.id.part_button, 4);
        sViewsWithIds.put(R.id.transactions_container, 5);
        sViewsWithIds.put(R.id.transaction_button, 6);
    }

    public final TextView bankAccountText;
    public final Button fullButton;
    public final EditText amountField;
    public final Button partButton;
    public final LinearLayout transactionsContainer;
    public final Button transactionButton;

    public FragmentNorveLioPayBinding(View root, DataBindingComponent component) {
        // Seven is one past the highest slot, 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    /**
     * A slot holding a view of another type makes the cast throw ClassCastException during
     * construction.
     */
    private FragmentNorveLioPayBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        bankAccountText = (TextView) bindings[1];
        fullButton = (Button) bindings[2];
        amountField = (EditText) bindings[3];
        partButton = (Button) bindings[4];
        transactionsContainer = (LinearLayout) bindings[5];
        transactionButton = (Button) bindings[6];
    }

    /**
     * Inflates fragment_online_repayment_pay, the layout this binding is registered for.
     */
    public static FragmentNorveLioPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay, parent, attach);
    }
}
