/*
 * Gives typed access to the search field and carriers list of the insurance provider layout. The
 * public constructor has mapBindings walk the root view and place each view whose id appears in
 * sViewsWithIds into the slot that id maps to. The private constructor then casts slots 1 and 2
 * into the fields. The static inflate helper creates the whole binding from the layout id instead.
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

/** Binding of {@code layout/fragment_insurance_provider}. */
public class FragmentInsuranceProviderBinding extends PlainViewDataBinding {

    /**
     * Maps view ids to slots of the bindings array. Slot 0 gets no id here, and each slot must
     * match the cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.carriers_list, 2);
    }

    public final EditText searchInput;
    public final RecyclerView carriersList;

    public FragmentInsuranceProviderBinding(View root, DataBindingComponent component) {
        // The count 3 must be one past the highest slot, 2, so that both mapped views fit the
        // array mapBindings allocates.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentInsuranceProviderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        searchInput = (EditText) bindings[1];
        carriersList = (RecyclerView) bindings[2];
    }

    /**
     * DataBindingUtil picks the binding registered for this layout id. With attach true the
     * inflated root is added to parent.
     */
    public static FragmentInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_insurance_provider, parent, attach);
    }
}
