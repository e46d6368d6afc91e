/*
 * Exposes the online repayment screen's balance, overpayment note and bank account texts, plus its
 * pay and add bank buttons. mapBindings fills a six-slot array from the root using the id-to-slot
 * map, and the private constructor casts slots 1 to 5 in order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_online_repayment}. */
public class FragmentNorveLioBinding extends PlainViewDataBinding {

    /**
     * The three texts take slots 1 to 3 and the two buttons slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.avoid_overpayment_text, 2);
        sViewsWithIds.put(R.id.bank_account_text, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
        sViewsWithIds.put(R.id.add_bank_button, 5);
    }

    public final TextView balanceText;
    public final TextView avoidOverpaymentText;
    public final TextView bankAccountText;
    public final Button payButton;
    public final Button addBankButton;

    public FragmentNorveLioBinding(View root, DataBindingComponent component) {
        // Six slots: index 0 plus the five mapped views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentNorveLioBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        balanceText = (TextView) bindings[1];
        avoidOverpaymentText = (TextView) bindings[2];
        bankAccountText = (TextView) bindings[3];
        payButton = (Button) bindings[4];
        addBankButton = (Button) bindings[5];
    }

    /**
     * DataBindingUtil resolves the binding from the layout id fragment_online_repayment, not from
     * this class's name.
     */
    public static FragmentNorveLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment, parent, attach);
    }
}
