/*
 * Binds the transactions screen's search field, search and filter buttons, empty view and
 * RecyclerView. The public constructor maps them into slots, and the private constructor hands the
 * cast views to TransactionsBinding's constructor in a fixed order. The inflate method builds the
 * view tree and this binding through DataBindingUtil.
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

/** Binding of {@code layout/fragment_transactions}. */
public class FragmentTransactionsBinding extends TransactionsBinding {

    /**
     * The slot numbers fix where each view lands in the array. The private constructor depends on
     * 1 being the search input and 5 being the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.filter_button, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentTransactionsBinding(View root, DataBindingComponent component) {
        // The length 6 is the highest slot (5) plus one.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentTransactionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts run on the array before the superclass constructor, so a view of the wrong
        // type fails here with ClassCastException. The argument order must match
        // TransactionsBinding's parameters.
        super(component, root, (EditText) bindings[1], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[5]);
    }

    public static FragmentTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, parent, attach);
    }
}
