/*
 * Gives the prescription savings layout typed access to the drug name, price, pharmacy name and
 * address texts, and to three buttons. Views are located through the id table into numbered slots
 * when the binding is built, then cast into the final fields. The static inflate creates the
 * layout and its binding in one call.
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

/** Binding of {@code layout/fragment_prescription_savings}. */
public class FragmentPrescriptionSavingsBinding extends PlainViewDataBinding {

    /**
     * Seven ids map to slots 1 to 7; the constructor's casts must use the same slot for each id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drug_name, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.pharmacy_name, 3);
        sViewsWithIds.put(R.id.pharmacy_address, 4);
        sViewsWithIds.put(R.id.change_pharmacy_button, 5);
        sViewsWithIds.put(R.id.directions_button, 6);
        sViewsWithIds.put(R.id.goodbuy_card_button, 7);
    }

    public final TextView drugName;
    public final TextView priceText;
    public final TextView pharmacyName;
    public final TextView pharmacyAddress;
    public final Button changePharmacyButton;
    public final Button directionsButton;
    public final Button goodbuyCardButton;

    public FragmentPrescriptionSavingsBinding(View root, DataBindingComponent component) {
        // Eight slots: the highest slot is 7, and the array index runs from 0.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentPrescriptionSavingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Texts come first in slots 1 to 4 and buttons in 5 to 7, matching the table above.
        super(component, root);
        drugName = (TextView) bindings[1];
        priceText = (TextView) bindings[2];
        pharmacyName = (TextView) bindings[3];
        pharmacyAddress = (TextView) bindings[4];
        changePharmacyButton = (Button) bindings[5];
        directionsButton = (Button) bindings[6];
        goodbuyCardButton = (Button) bindings[7];
    }

    /**
     * If attach is true the new view becomes a child of parent straight away.
     */
    public static FragmentPrescriptionSavingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_savings, parent, attach);
    }
}
