/*
 * Binds the care type search page and links its query field to a CareTypeSearchViewModel. The
 * constructor takes the titled layout, the query input and the results list from the array
 * mapBindings fills. setViewModel then adds a text watcher that passes the query field's text to
 * the view model's findCareTypes. The results list is only exposed here; filling it happens
 * elsewhere.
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

import app.ui.widget.TextChangeWatcher;
import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.TitledLinearLayout;

import search.CareTypeSearchViewModel;

/** Binding of {@code layout/care_type_search_fragment}: what is typed looks up the specialties or procedures. */
public class FragmentCareTypeSearchBinding extends PlainViewDataBinding {

    /**
     * query_input maps to slot 1 and results_list to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.query_input, 1);
        sViewsWithIds.put(R.id.results_list, 2);
    }

    public final TitledLinearLayout titledLayout;
    public final EditText queryInput;
    public final RecyclerView resultsList;
    private CareTypeSearchViewModel viewModel;

    public FragmentCareTypeSearchBinding(View root, DataBindingComponent component) {
        // The length 3 covers slots 0 to 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentCareTypeSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 is not in sViewsWithIds, so this cast depends on mapBindings filling it from the
        // root; if it leaves it empty the field is null.
        titledLayout = (TitledLinearLayout) bindings[0];
        queryInput = (EditText) bindings[1];
        resultsList = (RecyclerView) bindings[2];
    }

    public static FragmentCareTypeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.care_type_search_fragment, parent, attach);
    }

    public CareTypeSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each call adds one more watcher and none are removed here, so calls add up.
     */
    public void setViewModel(CareTypeSearchViewModel viewModel) {
        this.viewModel = viewModel;
        // The lambda reads the whole current text of the field, not the changed range, and hands
        // it to findCareTypes.
        queryInput.addTextChangedListener(new TextChangeWatcher(() -> viewModel.findCareTypes(queryInput.getText().toString())));
    }
}
