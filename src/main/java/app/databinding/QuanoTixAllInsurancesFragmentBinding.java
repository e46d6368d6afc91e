/*
 * Exposes the one list view of the all-insurances layout, found by id when the binding is
 * constructed from its root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/find_care_all_insurances_fragment}. */
public class QuanoTixAllInsurancesFragmentBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.insurances_list, 1);
    }

    public final RecyclerView insurancesList;

    public QuanoTixAllInsurancesFragmentBinding(View root, DataBindingComponent component) {
        // Two slots are used. Index 1 holds the list, and index 0 is not read.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private QuanoTixAllInsurancesFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        insurancesList = (RecyclerView) bindings[1];
    }

    public static QuanoTixAllInsurancesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates the layout and returns the binding DataBindingUtil creates for it. attach
        // decides whether the new root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_fragment, parent, attach);
    }
}
