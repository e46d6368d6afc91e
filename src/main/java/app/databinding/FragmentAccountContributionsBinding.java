/*
 * Binds the contributions screen: a make-contribution button and a LinearLayout container. The
 * public constructor builds a three-slot array with mapBindings, and the private one casts slots 1
 * and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_contributions}. */
public class FragmentAccountContributionsBinding extends PlainViewDataBinding {

    /**
     * make_contribution_button goes to slot 1 and contributions_container to slot 2, matching the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.make_contribution_button, 1);
        sViewsWithIds.put(R.id.contributions_container, 2);
    }

    public final Button makeContributionButton;
    public final LinearLayout contributionsContainer;

    public FragmentAccountContributionsBinding(View root, DataBindingComponent component) {
        // Three slots: the unread root slot 0 plus the two mapped views.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentAccountContributionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        makeContributionButton = (Button) bindings[1];
        contributionsContainer = (LinearLayout) bindings[2];
    }

    public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, parent, attach);
    }
}
