/*
 * Binds the offers RecyclerView and the card button of the drug-search results layout. The public
 * constructor maps both ids into a three-slot array, the private one casts slot 1 to RecyclerView
 * and slot 2 to Button, and inflate builds the layout and returns its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_drug_search_results}. */
public class FragmentDrugSearchResultsBinding extends PlainViewDataBinding {

    /**
     * This table is private, so its numbers only have to agree with the indexes read in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.offers_list, 1);
        sViewsWithIds.put(R.id.goodbuy_card_button, 2);
    }

    public final RecyclerView offersList;
    public final Button goodbuyCardButton;

    public FragmentDrugSearchResultsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentDrugSearchResultsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        offersList = (RecyclerView) bindings[1];
        goodbuyCardButton = (Button) bindings[2];
    }

    public static FragmentDrugSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search_results, parent, attach);
    }
}
