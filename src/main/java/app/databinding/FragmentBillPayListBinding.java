/*
 * Binds the bill payment list page, a recycler of payments and an empty text, by letting
 * mapBindings put both in an array that the constructor casts. bind works on a view that is
 * already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_bill_pay_list}. */
public class FragmentBillPayListBinding extends PlainViewDataBinding {

    /**
     * payments_list goes to slot 1 and payments_empty_text to slot 2; slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payments_list, 1);
        sViewsWithIds.put(R.id.payments_empty_text, 2);
    }

    public final RecyclerView paymentsList;
    public final TextView paymentsEmptyText;

    public FragmentBillPayListBinding(View root, DataBindingComponent component) {
        // The length 3 is one more than slot 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentBillPayListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        paymentsList = (RecyclerView) bindings[1];
        paymentsEmptyText = (TextView) bindings[2];
    }

    /**
     * DataBindingUtil returns the binding for a view the caller already has.
     */
    public static FragmentBillPayListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
