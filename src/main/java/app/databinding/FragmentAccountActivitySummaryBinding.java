/*
 * Binds the summary row: description, amount and status text views plus details and add-receipt
 * buttons. The private id map sets each view's slot, mapBindings fills a six-slot array, and the
 * private constructor casts slots 1 to 5 in order.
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
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_activity_summary}: an activity item's summary. */
public class FragmentAccountActivitySummaryBinding extends PlainViewDataBinding {

    /**
     * Slot numbers follow the order of the casts below; add_receipt_button also appears in
     * FragmentAccountActivityBinding's map, where it holds the same slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.details_button, 4);
        sViewsWithIds.put(R.id.add_receipt_button, 5);
    }

    public final TextView descriptionText;
    public final TextView amountText;
    public final TextView statusText;
    public final Button detailsButton;
    public final Button addReceiptButton;

    public FragmentAccountActivitySummaryBinding(View root, DataBindingComponent component) {
        // Six slots, 0 to 5; this count must exceed the highest index in the map.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountActivitySummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        descriptionText = (TextView) bindings[1];
        amountText = (TextView) bindings[2];
        statusText = (TextView) bindings[3];
        detailsButton = (Button) bindings[4];
        addReceiptButton = (Button) bindings[5];
    }

    public static FragmentAccountActivitySummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_summary, parent, attach);
    }
}
