/*
 * Gives the find-care screen typed access to its title, its container of care types and its two
 * buttons. Each view is located by id in the root once, when the binding is constructed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/find_care_fragment}. */
public class QuanoTixFragmentBinding extends PlainViewDataBinding {

    /**
     * The ids map to slots 1 to 4. These are exactly the indices the private constructor casts, so
     * each pair must stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.care_types, 2);
        sViewsWithIds.put(R.id.insurance_carrier_button, 3);
        sViewsWithIds.put(R.id.covered_locations_button, 4);
    }

    public final TextView titleText;
    public final LinearLayout careTypes;
    public final Button insuranceCarrierButton;
    public final Button coveredLocationsButton;

    public QuanoTixFragmentBinding(View root, DataBindingComponent component) {
        // Five slots hold indices 1 to 4. Slot 0 is left unread.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private QuanoTixFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        titleText = (TextView) bindings[1];
        // Cast to LinearLayout, so the care_types view in the layout must be one, or construction
        // throws ClassCastException.
        careTypes = (LinearLayout) bindings[2];
        insuranceCarrierButton = (Button) bindings[3];
        coveredLocationsButton = (Button) bindings[4];
    }

    public static QuanoTixFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates the find-care layout and returns its binding. parent supplies layout params
        // whether or not attach adds the root to it.
        return DataBindingUtil.inflate(inflater, R.layout.find_care_fragment, parent, attach);
    }
}
