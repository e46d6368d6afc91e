/*
 * Binds the add prescription form, with the drug name, price and days inputs, a generic switch and
 * a submit button. The constructor lets mapBindings collect the five views into an array and casts
 * each slot to its widget type. The binding only exposes the views; reading the inputs and
 * handling submit happen elsewhere.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_add_prescription}. */
public class FragmentAddPrescriptionBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 go to drug name, price, days, generic switch and submit, in that order; slot 0
     * is not read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drug_name, 1);
        sViewsWithIds.put(R.id.price_input, 2);
        sViewsWithIds.put(R.id.days_input, 3);
        sViewsWithIds.put(R.id.generic_switch, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    public final TextView drugName;
    public final EditText priceInput;
    public final EditText daysInput;
    public final CompoundButton genericSwitch;
    public final Button submitButton;

    public FragmentAddPrescriptionBinding(View root, DataBindingComponent component) {
        // The length 6 is one past slot 5, the submit button.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAddPrescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the widget in the layout; a different widget type for an id fails
        // here with a ClassCastException.
        super(component, root);
        drugName = (TextView) bindings[1];
        priceInput = (EditText) bindings[2];
        daysInput = (EditText) bindings[3];
        genericSwitch = (CompoundButton) bindings[4];
        submitButton = (Button) bindings[5];
    }

    /**
     * The layout passed to DataBindingUtil decides which binding comes back; attach says whether
     * the view joins parent.
     */
    public static FragmentAddPrescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_prescription, parent, attach);
    }
}
