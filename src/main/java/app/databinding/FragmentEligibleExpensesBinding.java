/*
 * Wraps the inflated eligible-expenses layout so callers reach its account text and spinner, the
 * search input and button, the EligibleExpenseFilterView and the list through typed fields instead
 * of id lookups. The public constructor hands the root view and the id-to-slot table to
 * mapBindings, and the private constructor casts each slot of the returned array into a final
 * field. inflate goes the other way: it inflates fragment_eligible_expenses through
 * DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.expense.EligibleExpenseFilterView;

/** Binding of {@code layout/fragment_eligible_expenses}. */
public class FragmentEligibleExpensesBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Each slot number must
     * match the index the private constructor reads for that view, and slot 0 is never read.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_field, 1);
        sViewsWithIds.put(R.id.account_spinner, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.eligible_filter, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public final TextView accountField;
    public final Spinner accountSpinner;
    public final EditText searchInput;
    public final Button searchButton;
    public final EligibleExpenseFilterView eligibleFilter;
    public final RecyclerView recyclerView;

    public FragmentEligibleExpensesBinding(View root, DataBindingComponent component) {
        // The count 7 is one more than the highest slot, 6, so bindings[6] is in range.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentEligibleExpensesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        accountField = (TextView) bindings[1];
        accountSpinner = (Spinner) bindings[2];
        searchInput = (EditText) bindings[3];
        searchButton = (Button) bindings[4];
        eligibleFilter = (EligibleExpenseFilterView) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
    }

    public static FragmentEligibleExpensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_eligible_expenses, parent, attach);
    }
}
