/*
 * Binds the investments screen's list container, its empty_text view and devenirButton;
 * mapBindings fills a four-slot array from the id map and the private constructor casts slots 1 to
 * 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_investments}. */
public class FragmentAccountInvestmentsBinding extends PlainViewDataBinding {

    /**
     * Slot 1 is the list, 2 the empty text, 3 devenir_button; each index must match its cast in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.investments_list, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.devenir_button, 3);
    }

    public final LinearLayout investmentsList;
    public final TextView emptyText;
    public final Button devenirButton;

    public FragmentAccountInvestmentsBinding(View root, DataBindingComponent component) {
        // Four slots, 0 to 3, with slot 0 left unread.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentAccountInvestmentsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        investmentsList = (LinearLayout) bindings[1];
        emptyText = (TextView) bindings[2];
        devenirButton = (Button) bindings[3];
    }

    public static FragmentAccountInvestmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, parent, attach);
    }
}
