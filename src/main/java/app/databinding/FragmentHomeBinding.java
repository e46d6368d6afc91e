/*
 * Assembles the home screen binding from nested bindings. mapBindings finds the root of each
 * included layout by id, and the private constructor wraps those roots in their own binding
 * classes. The overlay alone is kept as a plain View. inflate inflates fragment_home with no
 * parent and unattached, leaving it to the caller to add the root to a container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_home}; its parts are included layouts. */
public class FragmentHomeBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.balance_alert, 2);
        sViewsWithIds.put(R.id.accounts, 3);
        sViewsWithIds.put(R.id.notifications, 4);
        sViewsWithIds.put(R.id.fab_overlay, 5);
        sViewsWithIds.put(R.id.store_fab, 6);
    }

    public final LayoutHomeToolbarWithGreetingBinding header;
    public final LayoutHomeRepaymentBinding balanceAlert;
    public final LayoutHomeAccountsPagerBinding accounts;
    public final LayoutHomeOpportunitiesBinding notifications;
    public final View fabOverlay;
    public final LayoutHomeStoreFabBinding storeFab;

    public FragmentHomeBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Each nested binding is built with the same component as this one, so whatever the
        // component supplies also reaches the included layouts.
        header = new LayoutHomeToolbarWithGreetingBinding((View) bindings[1], component);
        balanceAlert = new LayoutHomeRepaymentBinding((View) bindings[2], component);
        accounts = new LayoutHomeAccountsPagerBinding((View) bindings[3], component);
        notifications = new LayoutHomeOpportunitiesBinding((View) bindings[4], component);
        fabOverlay = (View) bindings[5];
        storeFab = new LayoutHomeStoreFabBinding((View) bindings[6], component);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to generate layout parameters for the
        // root from, and false keeps the root unattached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }
}
