/*
 * Binds the bill payment details page, with payee, payment and frequency texts and a pay button,
 * by letting mapBindings collect them into an array that the constructor casts. bind attaches to a
 * view already inflated rather than inflating one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_bill_pay_item_details}. */
public class FragmentBillPayItemDetailsBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 4 hold payee, payment, frequency and the pay button; slot 0 is not read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payee_text, 1);
        sViewsWithIds.put(R.id.payment_text, 2);
        sViewsWithIds.put(R.id.frequency_text, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
    }

    public final TextView payeeText;
    public final TextView paymentText;
    public final TextView frequencyText;
    public final Button payButton;

    public FragmentBillPayItemDetailsBinding(View root, DataBindingComponent component) {
        // The length 5 is one past the highest slot, 4.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentBillPayItemDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        payeeText = (TextView) bindings[1];
        paymentText = (TextView) bindings[2];
        frequencyText = (TextView) bindings[3];
        payButton = (Button) bindings[4];
    }

    /**
     * Unlike inflate, the caller supplies the view, and DataBindingUtil returns the binding for
     * that existing view.
     */
    public static FragmentBillPayItemDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
