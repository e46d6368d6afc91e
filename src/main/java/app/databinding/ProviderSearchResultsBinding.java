/*
 * Gives the provider search results screen typed access to its title, cost filter input, provider
 * list and empty-state text. All four views are looked up from the root view once, at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_provider_search_results}. */
public class ProviderSearchResultsBinding extends PlainViewDataBinding {

    /**
     * Slot numbers here are the indices the private constructor casts. Adding a view means adding
     * an id, a slot and a read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.results_title, 1);
        sViewsWithIds.put(R.id.cost_filter, 2);
        sViewsWithIds.put(R.id.providers_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public final TextView resultsTitle;
    public final EditText costFilter;
    public final RecyclerView providersList;
    public final TextView emptyView;

    public ProviderSearchResultsBinding(View root, DataBindingComponent component) {
        // Five slots cover indices 1 to 4. A larger index would also need a larger count, or the
        // constructor's read would fall outside the mapped array.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ProviderSearchResultsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        resultsTitle = (TextView) bindings[1];
        costFilter = (EditText) bindings[2];
        providersList = (RecyclerView) bindings[3];
        emptyView = (TextView) bindings[4];
    }

    public static ProviderSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach false, the root is inflated against parent for its layout params but is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_search_results, parent, attach);
    }
}
