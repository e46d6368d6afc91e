/*
 * Holds typed references to the account list screen's RecyclerView and its empty-list TextView.
 * The public constructor has mapBindings collect views into a slot array, and the private
 * constructor casts each slot into its field. The inflate method builds the view tree and the
 * binding together through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_simple_account_list}. */
public class FragmentSimpleAccountListBinding extends PlainViewDataBinding {

    /**
     * Maps each view ID to its slot in the bindings array. These slot numbers must match the
     * indices that the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_items_list, 1);
        sViewsWithIds.put(R.id.account_list_empty_text, 2);
    }

    public final RecyclerView accountItemsList;
    public final TextView accountListEmptyText;

    public FragmentSimpleAccountListBinding(View root, DataBindingComponent component) {
        // The array length of 3 covers slot 0 and the two ID slots, so it is always one more than
        // the highest index in sViewsWithIds.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSimpleAccountListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        accountItemsList = (RecyclerView) bindings[1];
        accountListEmptyText = (TextView) bindings[2];
    }

    public static FragmentSimpleAccountListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_simple_account_list, parent, attach);
    }
}
