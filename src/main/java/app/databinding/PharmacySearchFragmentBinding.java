/*
 * Gives typed access to the pharmacy search screen: the preferred pharmacy text, the name input,
 * the distance and search buttons, and the results list. These views are found once by view id,
 * and the static inflate method creates the screen with its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/pharmacy_search_fragment}. */
public class PharmacySearchFragmentBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 line up one-to-one with the casts in the private constructor; reordering
     * entries here without reordering those casts would throw ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preferred_pharmacy, 1);
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.distance_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.pharmacies_list, 5);
    }

    public final TextView preferredPharmacy;
    public final EditText nameInput;
    public final Button distanceButton;
    public final Button searchButton;
    public final RecyclerView pharmaciesList;

    public PharmacySearchFragmentBinding(View root, DataBindingComponent component) {
        // Six slots hold indices 0 to 5, the highest mapped slot plus one; slot 0 goes unread.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private PharmacySearchFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        preferredPharmacy = (TextView) bindings[1];
        // The name input is cast to EditText, so name_input must be an EditText or a subclass of
        // it.
        nameInput = (EditText) bindings[2];
        distanceButton = (Button) bindings[3];
        searchButton = (Button) bindings[4];
        pharmaciesList = (RecyclerView) bindings[5];
    }

    /**
     * Inflates pharmacy_search_fragment; when attach is false, the fragment returns the root
     * without adding it to parent.
     */
    public static PharmacySearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.pharmacy_search_fragment, parent, attach);
    }
}
