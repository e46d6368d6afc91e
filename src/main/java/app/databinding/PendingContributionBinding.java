/*
 * Gives typed access to one pending contribution row's date and amount texts, looked up once by
 * view id, and inflates that row with its binding through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/pending_contribution}: one contribution made, its date and amount. */
public class PendingContributionBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
    }

    public final TextView dateText;
    public final TextView amountText;

    public PendingContributionBinding(View root, DataBindingComponent component) {
        // A 3-slot array holds indices 0 to 2: date_text in slot 1 and amount_text in slot 2,
        // while slot 0 is never read. A missing view leaves its field null.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PendingContributionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        dateText = (TextView) bindings[1];
        amountText = (TextView) bindings[2];
    }

    /**
     * Inflates pending_contribution through DataBindingUtil; passing true for attach also adds the
     * row to parent.
     */
    public static PendingContributionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.pending_contribution, parent, attach);
    }
}
