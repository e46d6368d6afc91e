/*
 * Finds a drug offer row's pharmacy and price texts by id, keeps them as fields, and offers
 * inflate to build rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/drug_order_savings_template}. */
public class DrugOrderSavingsTemplateBinding extends PlainViewDataBinding {

    /**
     * This map is private, so it is read only inside this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Pharmacy at slot 1, price at slot 2.
        sViewsWithIds.put(R.id.offer_pharmacy, 1);
        sViewsWithIds.put(R.id.offer_price, 2);
    }

    public final TextView offerPharmacy;
    public final TextView offerPrice;

    public DrugOrderSavingsTemplateBinding(View root, DataBindingComponent component) {
        // Three slots, one past the highest index, 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private DrugOrderSavingsTemplateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        offerPharmacy = (TextView) bindings[1];
        offerPrice = (TextView) bindings[2];
    }

    /**
     * Builds the row through DataBindingUtil; attach says whether the row joins parent at once.
     */
    public static DrugOrderSavingsTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.drug_order_savings_template, parent, attach);
    }
}
