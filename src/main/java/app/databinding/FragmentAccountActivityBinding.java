/*
 * Binds the account activity screen by mapping five views and passing them to
 * AccountActivityBinding, which holds them; this class adds no fields of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_activity}. */
public class FragmentAccountActivityBinding extends AccountActivityBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mark_as_paid_button, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.filter_button, 4);
        sViewsWithIds.put(R.id.add_receipt_button, 5);
    }

    public FragmentAccountActivityBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: mark-as-paid (slot
        // 1), filter (4), empty view (2), list (3), then add-receipt (5); a new view needs both a
        // slot here and a matching parameter.
        super(component, root, (Button) bindings[1], (Button) bindings[4], (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[5]);
    }

    public static FragmentAccountActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, parent, attach);
    }
}
