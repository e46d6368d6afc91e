/*
 * Binds the query input and the drugs RecyclerView of the drug-type search layout. mapBindings
 * places them at slots 1 and 2 of a three-slot array, the private constructor casts them into the
 * fields, and inflate creates the layout together with its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_drug_type_search}. */
public class FragmentDrugTypeSearchBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.query_input, 1);
        sViewsWithIds.put(R.id.drugs_list, 2);
    }

    public final EditText queryInput;
    public final RecyclerView drugsList;

    public FragmentDrugTypeSearchBinding(View root, DataBindingComponent component) {
        // Size 3 is the highest slot, 2, plus one.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentDrugTypeSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // The cast throws ClassCastException if the query view is not an EditText.
        queryInput = (EditText) bindings[1];
        drugsList = (RecyclerView) bindings[2];
    }

    public static FragmentDrugTypeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_type_search, parent, attach);
    }
}
