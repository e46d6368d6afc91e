/*
 * Gives the pharmacy name search layout typed references to its name field, search and radius
 * buttons and result list. The public constructor has mapBindings place each view in the slot
 * given by sViewsWithIds, and the private constructor casts each slot to its field's type. The
 * static inflate builds the layout and returns this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_pharmacy_name_search}. */
public class FragmentPharmacyNameSearchBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to a slot; the private constructor reads the same slot numbers, so an id
     * added here needs a matching field read there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_input, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.pharmacies_list, 3);
        sViewsWithIds.put(R.id.radius_button, 4);
    }

    public final EditText nameInput;
    public final Button searchButton;
    public final RecyclerView pharmaciesList;
    public final Button radiusButton;

    public FragmentPharmacyNameSearchBinding(View root, DataBindingComponent component) {
        // Five slots, one more than the highest slot number (4), so bindings[4] is in range.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private FragmentPharmacyNameSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Each cast throws ClassCastException if the view found under that id is of another type.
        nameInput = (EditText) bindings[1];
        searchButton = (Button) bindings[2];
        pharmaciesList = (RecyclerView) bindings[3];
        radiusButton = (Button) bindings[4];
    }

    /**
     * With attach true the inflated root is added to parent; with false, parent is only used to
     * resolve the root's layout parameters.
     */
    public static FragmentPharmacyNameSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pharmacy_name_search, parent, attach);
    }
}
