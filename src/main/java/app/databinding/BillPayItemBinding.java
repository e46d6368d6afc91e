/*
 * Finds a scheduled payment row's payee text, payment text and pay button by id, keeps them as
 * fields, and offers inflate to build rows.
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

/** Binding of {@code layout/bill_pay_item}: one scheduled payment row. */
public class BillPayItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Payee at 1, payment at 2, pay button at 3; the constructor reads these indexes.
        sViewsWithIds.put(R.id.payee_text, 1);
        sViewsWithIds.put(R.id.payment_text, 2);
        sViewsWithIds.put(R.id.pay_button, 3);
    }

    public final TextView payeeText;
    public final TextView paymentText;
    public final Button payButton;

    public BillPayItemBinding(View root, DataBindingComponent component) {
        // Four slots, one past the highest index, 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private BillPayItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        payeeText = (TextView) bindings[1];
        paymentText = (TextView) bindings[2];
        // The pay_button view must be a Button, or this cast throws.
        payButton = (Button) bindings[3];
    }

    /**
     * Builds the row through DataBindingUtil; pass attach as false when a list adds the row
     * itself.
     */
    public static BillPayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.bill_pay_item, parent, attach);
    }
}
